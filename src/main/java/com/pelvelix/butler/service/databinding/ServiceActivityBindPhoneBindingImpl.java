/*
 * Wires the bind-phone layout to its view model and click handler. Two-way text runs through
 * phoneListener and codeListener, which push typed text into the view model's observable fields,
 * while executeBindings copies those fields back into the edit texts. Setters, field-change
 * callbacks and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose bits are set.
 * Clicks on the submit button, the send-code text and the stop-use-email text call the handler's
 * onViewClick when a handler is set.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.ui.activity.BindPhoneActivity;
import com.pelvelix.butler.service.viewmodel.BindPhoneViewModel;

import binding.BR;
import callback.ClickListener;
import callback.ViewClickDispatcher;

public class ServiceActivityBindPhoneBindingImpl extends ServiceActivityBindPhoneBinding implements ClickListener.ActionCallback, ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Runs when phoneEdit's text changes and writes that text into the view model's phone field,
     * doing nothing if the view model or the field is null. Setting the field then reaches
     * onPhoneFieldChanged, which marks bit 0x2 for the next rebind.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phoneVali = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            BindPhoneViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                androidx.databinding.ObservableField<String> phone = viewModel1.getPhone();
                if (phone != null) {
                    phone.set(((String) (phoneVali)));
                }
            }
        }
    };
    /**
     * Mirrors phoneListener for codeEdit and the view model's code field; a set here reaches
     * onCodeFieldChanged and marks bit 0x1.
     */
    private InverseBindingListener codeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String phone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            BindPhoneViewModel viewModel1 = viewModel;
            if (viewModel1 != null) {
                androidx.databinding.ObservableField<String> code = viewModel1.getCode();
                if (code != null) {
                    code.set(((String) (phone)));
                }
            }
        }
    };

    /**
     * These three listeners are created once in the constructor and attached only during a full
     * rebind.
     */
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener submitClickListener;
    @Nullable
    private final View.OnClickListener stopUseEmailClickListener;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener sendCodeClickListener;
    // Bits: 0x1 code field, 0x2 phone field, 0x4 click handler, 0x8 view model, 0x10 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get binding slots 6, 7 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.constraintLayout_verification_code, 7);
        sViewsWithIds.put(R.id.tv_email_stop_use, 8);
    }

    public ServiceActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 9 is the size of the bindings array: slots 0 to 5 are the views this layout binds, and
        // slots 6 to 8 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ServiceActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching slot 0 for the code field and slot 1 for
        // the phone field in updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , ((com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[4])
                , ((com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[3])
                , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[7])
                , ((android.widget.EditText) bindings[1])
                , ((android.widget.EditText) bindings[2])
                , ((HeadView) bindings[6])
                , ((android.widget.TextView) bindings[5])
                , ((android.widget.TextView) bindings[8])
        );
        // Clears the tags that mapBindings used to find these views.
        this.submitButton.setTag(null);
        this.sendCodeText.setTag(null);
        this.phoneEdit.setTag(null);
        this.codeEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stopUseEmailText.setTag(null);
        setRootTag(root);
        // The second argument is the source id reported on click: 1 for send-code, 2 for submit,
        // and 3 for the stop-use-email text.
        submitClickListener = new ClickListener(this, 2);
        stopUseEmailClickListener = new ViewClickDispatcher(this, 3);
        sendCodeClickListener = new ClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so listeners and text are set
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags instead of ORing them. 0x10 alone is enough, because it is
            // included in the 0x19, 0x1a and 0x10 masks, so both fields are re-read and all
            // listeners are reattached.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is pending, including the initial -1 before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout does not declare, so the caller can tell the
        // value was not taken.
        if (BR.clickHandler == variableId) {
            setClickHandler((BindPhoneActivity.BindPhoneClickHandler) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((BindPhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable BindPhoneActivity.BindPhoneClickHandler ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 is in none of executeBindings' masks, so a new handler changes no views; the
            // click paths pick it up from this.clickHandler.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable BindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in both the code mask 0x19 and the phone mask 0x1a, so a new view model
            // re-registers both of its fields and copies their values into the edit texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for code and 1 for phone.
        // Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
        case 0: {
            return onCodeFieldChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        case 1: {
            return onPhoneFieldChanged((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        }
        return false;
    }
    private boolean onCodeFieldChanged(androidx.databinding.ObservableField<String> CodeField, int fieldId) {
        // Only whole-object notifications (BR._all), which ObservableField.set sends, mark the
        // code bit; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneFieldChanged(androidx.databinding.ObservableField<String> PhoneField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onDispatchClick(int sourceId, View view) {
        // Ids 1 and 2 both forward the clicked view to onViewClick, so the handler tells send-code
        // from submit by the view. Any other id is dropped.
        switch(sourceId) {
        case 1: {
            BindPhoneActivity.BindPhoneClickHandler clickHandler = this.clickHandler;
            boolean hasHandler = (clickHandler != null);
            if (hasHandler) {
                clickHandler.onViewClick(view);
            }
            break;
        }
        case 2: {
            BindPhoneActivity.BindPhoneClickHandler clickHandler = this.clickHandler;
            boolean hasHandler = (clickHandler != null);
            if (hasHandler) {
                clickHandler.onViewClick(view);
            }
            break;
        }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Ignores sourceId and forwards the click to the handler, doing nothing when no handler is
        // set.
        BindPhoneActivity.BindPhoneClickHandler clickHandler = this.clickHandler;
        boolean hasHandler = (clickHandler != null);
        if (hasHandler) {
            clickHandler.onViewClick(view);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so bits set during this pass start a new
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String codeViewModelGetCodeGet = null;
        String phoneViewModelGetPhoneGet = null;
        BindPhoneViewModel viewModel = this.viewModel;

        // 0x1b combines code, phone, view model and full rebind. For example, a code change sets
        // only 0x1, which passes 0x1b and 0x19 but fails 0x1a, so only codeEdit is refreshed.
        if (((dirtyFlags & 0x1bL) != 0)) {

                if ((dirtyFlags & 0x19L) != 0) {

                        androidx.databinding.ObservableField<String> code = null;
                        if (viewModel != null) {
                            code = viewModel.getCode();
                        }
                        // Runs even when code is null, so after a view model change the listener
                        // moves off the old field.
                        updateRegistration(0, code);

                        if (code != null) {
                            codeViewModelGetCodeGet = code.get();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        androidx.databinding.ObservableField<String> phone = null;
                        if (viewModel != null) {
                            phone = viewModel.getPhone();
                        }
                        updateRegistration(1, phone);

                        if (phone != null) {
                            phoneViewModelGetPhoneGet = phone.get();
                        }
                }
            }

        // Listeners are attached only on a full rebind, which invalidateAll triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.submitButton.setBindClick(this.submitClickListener);
            this.sendCodeText.setBindClick(this.sendCodeClickListener);
            // The three null slots leave the before, on and after text callbacks unset, so only
            // the inverse listener is installed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, null, null, null, codeListener);
            this.stopUseEmailText.setOnClickListener(this.stopUseEmailClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // phoneViewModelGetPhoneGet stays null when there is no view model or no phone field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, phoneViewModelGetPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, codeViewModelGetCodeGet);
        }
    }

}
