/*
 * Keeps the SMS-code dialog's views in step with a CloseAccountViewModel and routes send-button
 * clicks to the bindable click handler. Setters and observable-field callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits and updates
 * only the views they cover. The code EditText is two-way: viewModel.code fills it, and edits are
 * written back through codeEditTextandroidTextAttrChanged. The view model's code and phone fields
 * are watched in registration slots 0 and 1, so setting new values on them re-renders the dialog.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import binding.BR;

import callback.ClickListener;

import app.common.DeviceInfo;

public class ServiceDialogCloseAccountSendSmsCodeBindingImpl extends ServiceDialogCloseAccountSendSmsCodeBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // tv_title has no binding expression, so it is located by id and stored in slot 4 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    /**
     * Bit meanings: 0x1 code field changed, 0x2 phone field changed, 0x4 click handler set, 0x8
     * view model set, 0x10 full rebind. It starts with every bit set until invalidateAll in the
     * constructor replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback1;

    public ServiceDialogCloseAccountSendSmsCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 root layout, 1 tipText, 2 codeEditText, 3
        // sendButton, 4 titleText; the casts in the private constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceDialogCloseAccountSendSmsCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two observable slots that updateRegistration uses for code and phone.
        super(bindingComponent, root, 2
                , (XUIWithoutAlphaButton) bindings[3]
                , (EditText) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
        );
        // Views reached through binding tags have their tags cleared after mapping; titleText was
        // found by id and is left alone.
        this.sendButton.setTag(null);
        this.codeEditText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and text
        // watcher and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Plain assignment, not OR: 0x10 alone selects every branch in executeBindings,
                // because each mask there includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x4 from setClickHandler that
            // executeBindings never acts on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored; a value of the wrong type fails the cast with ClassCastException.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CloseAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // 0x4 is in none of executeBindings' masks: the handler is read at click time in
            // _internalCallbackOnClick, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CloseAccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1a, so a new view model re-reads both fields and moves the
            // watchers onto its code and phone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateRegistration calls in executeBindings: 0 is
                // viewModel.code, 1 is viewModel.phone.
                return onCodeTextChanged((ObservableField<String>) object, fieldId);
            case 1 :
                return onPhoneTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onCodeTextChanged(ObservableField<String> CodeText, int fieldId) {
        // Only whole-value change notifications mark the view dirty. Any other property id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onCodeTextChanged, but sets 0x2, so only the phone-derived tip text is
     * refreshed.
     */
    private boolean onPhoneTextChanged(ObservableField<String> PhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes made while binding set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCodeGet = null;
        com.pelvelix.butler.service.viewmodel.CloseAccountViewModel viewModel = this.viewModel;
        java.lang.String tipTextString = null;

        // 0x1b is 0x10|0x8|0x2|0x1, the union of the two masks below; with only 0x4 set, for
        // example, 0x4 & 0x1b is 0 and nothing is read.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> viewModelCode = null;
                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Called even when viewModelCode is null, so a watcher left on a previous view
                // model's field is dropped.
                updateRegistration(0, viewModelCode);
                if (viewModelCode != null) {
                    // read viewModel.code.get()
                    viewModelCodeGet = viewModelCode.get();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelPhone = null;
                java.lang.String viewModelPhoneGet = null;
                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
                // The phone value, which is null when the view model or its field is missing, goes
                // through DeviceInfo.maskMiddle and is placed inside a fixed sentence for tipText.
                tipTextString = ("已向" + DeviceInfo.maskMiddle(viewModelPhoneGet)) + "发送验证码，请注意查收";
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The click listener and text watcher are attached only on a full rebind (0x10), which
            // the constructor triggers once.
            this.sendButton.setBindClick(mCallback1);
            // Only the after-change hook is given: each edit fires
            // codeEditTextandroidTextAttrChanged, which writes into viewModel.code.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs for 0x1, 0x8 or 0x10. After an edit is written back, the code field's change
            // sets 0x1 and this sets the same text again; TextViewBindingAdapter.setText returns
            // early when the text is unchanged, so the round trip does not loop.
            TextViewBindingAdapter.setText(this.codeEditText, viewModelCodeGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for 0x2, 0x8 or 0x10.
            TextViewBindingAdapter.setText(this.tipText, tipTextString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.xuexiang.xui.utils.ClickListener clickHandler = this.clickHandler;
        // The field is read once into a local, so the null check and the call use the same handler
        // even if it is reassigned meanwhile; with a null handler the click does nothing. Only
        // callback id 1 exists, so sourceId is not checked.
        boolean clickHandlerJavaLangObjectNull = false;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onDoClick(callbackArg_0);
        }
    }

    // writes the edited text back to viewModel.code
    private InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in codeEditText; the text is read first and dropped when
            // there is no view model or no code field.
            java.lang.String codeEditTextGetTextString = TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            CloseAccountViewModel viewModel = ServiceDialogCloseAccountSendSmsCodeBindingImpl.this.viewModel;
            ObservableField<java.lang.String> viewModelCode = null;
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {
                    // Setting code fires onCodeTextChanged, which sets 0x1 and schedules a rebind
                    // with the same text.
                    viewModelCode.set(((java.lang.String) codeEditTextGetTextString));
                }
            }
        }
    };
}
