/*
 * Binds the unbind-phone screen's views to an UnBindPhoneViewModel and a click presenter. The
 * constructor maps the inflated view tree into an array, creates the click callbacks and calls
 * invalidateAll. After that, setter calls and observable changes raise bits in mDirtyFlags. The
 * framework later runs executeBindings, which reads and clears those bits and pushes only the
 * affected values into the views. Edits to the code field flow back through
 * codeEditTextandroidTextAttrChanged into viewModel.code, while the phone field only receives a
 * middle-masked copy of viewModel.phone. Both callback entry points forward the clicked view to
 * presenter.handleClick when a presenter is set.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.common.DeviceInfo;

import binding.BR;

import callback.ClickListener;
import callback.ViewClickDispatcher;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.UnBindPhoneViewModel;

public class ServiceActivityUnbindPhoneBindingImpl extends ServiceActivityUnbindPhoneBinding implements ClickListener.ActionCallback, ViewClickDispatcher.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get fixed slots 6 to 8 in the bindings
        // array. Slot 0 holds the root and slots 1 to 5 hold the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 6);
        sViewsWithIds.put(R.id.constraintLayout_verification_code, 7);
        sViewsWithIds.put(R.id.tv_email_stop_use, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.code
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            UnBindPhoneViewModel viewModel = ServiceActivityUnbindPhoneBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<java.lang.String> viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(callbackArg_0);
                }
            }
        }
    };

    public ServiceActivityUnbindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root plus eight views give the array size of 9; mapBindings fills each slot from the
        // view tree before the private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ServiceActivityUnbindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch: local id 0 for
        // viewModel.code and 1 for viewModel.phone. These ids match updateRegistration in
        // executeBindings and the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[4]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.pelvelix.butler.common.views.HeadView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to locate each view.
        this.confirmButton.setTag(null);
        this.codeButton.setTag(null);
        this.phoneEditText.setTag(null);
        this.codeEditText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 2);
        mCallback3 = new ViewClickDispatcher(this, 3);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which every mask in executeBindings includes, so the
                // next pass re-reads both fields and reattaches all listeners. It replaces rather
                // than merges pending bits, which that full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare; BR.handler is routed to
        // setPresenter.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setPresenter((com.pelvelix.butler.service.ui.activity.UnBindPhoneActivity.UnBindPhoneClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvelix.butler.service.viewmodel.UnBindPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pelvelix.butler.service.ui.activity.UnBindPhoneActivity.UnBindPhoneClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Flag 2 (0x4) is tested by no mask in executeBindings because the presenter is read
            // only when a click arrives, so a new presenter changes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvelix.butler.service.viewmodel.UnBindPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) falls in both 0x19 and 0x1a, so a new view model makes the next pass
            // fetch and re-register its code and phone fields. Because 0x8 & 0x10 is zero, the
            // listeners are not reattached.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes, with localFieldId being the id passed to
        // updateRegistration. Returning true asks the framework to schedule a rebind, and unknown
        // ids return false.
        switch (localFieldId) {
            case 0 :
                return onFirstFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSecondFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onFirstFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
        // Only a whole-object change (BR._all), which is what ObservableField.set reports, marks
        // viewModel.code dirty; any other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFieldChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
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
        // Copies and clears the flags under the lock, so changes that arrive during this pass set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDataBindingObservableFieldStringGetViewModelPhone = null;
        java.lang.String cdbVerifyButtonBindingAdapterConvertphoneEncryptToPhone = null;
        com.pelvelix.butler.service.viewmodel.UnBindPhoneViewModel viewModel = this.viewModel;
        java.lang.String androidDataBindingObservableFieldStringGetViewModelCode = null;
        ObservableField<java.lang.String> viewModelCode = null;
        ObservableField<java.lang.String> viewModelPhone = null;

        // 0x1b is the union of the two masks below. Example: a change to viewModel.phone sets 0x2;
        // 0x2 & 0x19 is 0, so code is skipped, while 0x2 & 0x1a is 2, so the phone is re-read and
        // re-masked.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Registers the current code field as local field 0 and drops any earlier
                // registration. A null view model or field unregisters it and leaves the text
                // null.
                updateRegistration(0, viewModelCode);

                if (viewModelCode != null) {
                    androidDataBindingObservableFieldStringGetViewModelCode = viewModelCode.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);

                if (viewModelPhone != null) {
                    androidDataBindingObservableFieldStringGetViewModelPhone = viewModelPhone.get();
                }
                // read DeviceInfo.maskMiddle(viewModel.phone.get()): the phone with its middle masked
                cdbVerifyButtonBindingAdapterConvertphoneEncryptToPhone = DeviceInfo.maskMiddle(androidDataBindingObservableFieldStringGetViewModelPhone);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the first pass or after invalidateAll, since only those set 0x10, so
            // click callbacks and the text watcher are attached once rather than on every change.
            this.confirmButton.setBindClick(mCallback2);
            this.codeButton.setBindClick(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeEditTextandroidTextAttrChanged);
            this.titleText.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The phone field shows the masked string, not the raw value, and gets no inverse
            // listener, so edits to it never reach viewModel.phone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, cdbVerifyButtonBindingAdapterConvertphoneEncryptToPhone);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, androidDataBindingObservableFieldStringGetViewModelCode);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.pelvelix.butler.service.ui.activity.UnBindPhoneActivity.UnBindPhoneClickListener presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not consulted here; any click routed to this method is forwarded, and with
        // no presenter set it is dropped.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.handleClick(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnDoClick(int sourceId , android.view.View callbackArg_0) {
        // only the two bound buttons (source ids 1 and 2) are handled
        if (sourceId == 1 || sourceId == 2) {
            // localize variables for thread safety
            // presenter
            com.pelvelix.butler.service.ui.activity.UnBindPhoneActivity.UnBindPhoneClickListener presenter = this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {




                presenter.handleClick(callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): presenter
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
