/*
 * Keeps three password form fields and the submit button of the update-password screen in step
 * with an UpdatePasswordViewModel. Setters and observable changes set bits in mDirtyFlags.
 * executeBindings later snapshots and clears those bits, re-reads only the dirty ObservableFields,
 * re-registers them for change notice and writes their strings into the FormEditViews. Three
 * inverse listeners, attached when flag 0x20 is set, copy user edits from the FormEditViews back
 * into view-model fields. A submit click reaches _internalCallbackOnDoClick, which forwards it to
 * the handler read at click time.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;

import binding.BR;

import callback.ClickListener;

import com.pelvelix.butler.service.R;

public class ServiceActivityUpdatePasswordBindingImpl extends ServiceActivityUpdatePasswordBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the header is found by id, in slot 6. Slot 0 is the root, slot 1 an inner
        // LinearLayout and slots 2 to 5 the tagged inputs and button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // click callback
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback9;
    // Inverse Binding Event Handlers
private androidx.databinding.InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.confirmPassword
        java.lang.String callbackArg_0 = com.pelvelix.butler.common.views.form.FormEditView.getContentString(confirmPasswordInput);
        // localize variables for thread safety
        // viewModel.confirmPassword != null
        boolean viewModelConfirmPasswordJavaLangObjectNull = false;
        // viewModel
        com.pelvelix.butler.service.viewmodel.UpdatePasswordViewModel viewModel = ServiceActivityUpdatePasswordBindingImpl.this.viewModel;
        // viewModel.confirmPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;



        // The flag is reused for two checks: first that a view model is bound, then that it
        // exposes a confirmPassword field. If either is missing, the edit is dropped.
        viewModelConfirmPasswordJavaLangObjectNull = (viewModel) != (null);
        if (viewModelConfirmPasswordJavaLangObjectNull) {


            viewModelConfirmPassword = viewModel.getConfirmPassword();

            viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
            if (viewModelConfirmPasswordJavaLangObjectNull) {




                viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
};
private androidx.databinding.InverseBindingListener newPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.oldPassword
        java.lang.String callbackArg_0 = com.pelvelix.butler.common.views.form.FormEditView.getContentString(newPasswordInput);
        // localize variables for thread safety
        // viewModel.oldPassword != null
        boolean viewModelOldPasswordJavaLangObjectNull = false;
        // viewModel
        com.pelvelix.butler.service.viewmodel.UpdatePasswordViewModel viewModel = ServiceActivityUpdatePasswordBindingImpl.this.viewModel;
        // viewModel.oldPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;



        // Same two-step null check as the confirm listener: no view model or no field means the
        // edit is dropped.
        viewModelOldPasswordJavaLangObjectNull = (viewModel) != (null);
        if (viewModelOldPasswordJavaLangObjectNull) {


            viewModelOldPassword = viewModel.getOldPassword();

            viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
            if (viewModelOldPasswordJavaLangObjectNull) {




                viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
};
private androidx.databinding.InverseBindingListener oldPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
    @Override
    public void onChange() {
        // Inverse of viewModel.newPassword
        java.lang.String callbackArg_0 = com.pelvelix.butler.common.views.form.FormEditView.getContentString(oldPasswordInput);
        // localize variables for thread safety
        // viewModel.newPassword != null
        boolean viewModelNewPasswordJavaLangObjectNull = false;
        // viewModel
        com.pelvelix.butler.service.viewmodel.UpdatePasswordViewModel viewModel = ServiceActivityUpdatePasswordBindingImpl.this.viewModel;
        // viewModel.newPassword
        androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;



        viewModelNewPasswordJavaLangObjectNull = (viewModel) != (null);
        if (viewModelNewPasswordJavaLangObjectNull) {


            viewModelNewPassword = viewModel.getNewPassword();

            viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
            if (viewModelNewPasswordJavaLangObjectNull) {




                viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
            }
        }
    }
};

    public ServiceActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the root plus six views; mapBindings fills the array from the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observable fields: local ids 0, 1 and 2 stand for
        // confirmPassword, oldPassword and newPassword, as used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[5]
            , (com.pelvelix.butler.common.views.form.FormEditView) bindings[3]
            , (com.pelvelix.butler.common.views.form.FormEditView) bindings[2]
            , (com.pelvelix.butler.common.views.form.FormEditView) bindings[4]
            , (com.pelvelix.butler.common.views.HeadView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.submitButton.setTag(null);
        this.oldPasswordInput.setTag(null);
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5 (0x20), which is part of every mask in executeBindings, so all
                // three fields are re-read and all listeners reattached on the next pass.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        // Unknown variable ids return false so the caller can tell the variable does not belong to
        // this layout.
        if (BR.handler == variableId) {
            setHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvelix.butler.service.viewmodel.UpdatePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.xuexiang.xui.utils.ClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x8 appears in no mask in executeBindings because the handler is read only at click
            // time, so a new handler changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvelix.butler.service.viewmodel.UpdatePasswordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in 0x31, 0x32 and 0x34, so a new view model re-reads all three password
            // fields. It leaves the listeners attached, because 0x10 & 0x20 is zero.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for the changed observable; unknown
        // ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onConfirmPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onOldPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onNewPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onConfirmPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
        // Only BR._all, the id ObservableField.set reports, marks the field dirty, and returning
        // true makes the framework schedule executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onOldPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNewPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so a change made during this pass sets new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidDataBindingObservableFieldStringGetViewModelConfirmPassword = null;
        java.lang.String androidDataBindingObservableFieldStringGetViewModelOldPassword = null;
        java.lang.String androidDataBindingObservableFieldStringGetViewModelNewPassword = null;
        com.pelvelix.butler.service.viewmodel.UpdatePasswordViewModel viewModel = this.viewModel;
        ObservableField<java.lang.String> viewModelConfirmPassword = null;
        ObservableField<java.lang.String> viewModelOldPassword = null;
        ObservableField<java.lang.String> viewModelNewPassword = null;

        // 0x37 is the union of the three field masks. Example: a change to confirmPassword sets
        // 0x1, and only 0x31 matches it, so just that field is re-read and only
        // confirmPasswordInput is rewritten.
        if ((dirtyFlags & 0x37L) != 0) {

            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.oldPassword
                    viewModelOldPassword = viewModel.getOldPassword();
                }
                // Re-registers the current oldPassword field under local id 1, replacing any
                // earlier registration. A null view model unregisters it and leaves the string
                // null.
                updateRegistration(1, viewModelOldPassword);

                if (viewModelOldPassword != null) {
                    androidDataBindingObservableFieldStringGetViewModelOldPassword = viewModelOldPassword.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newPassword
                    viewModelNewPassword = viewModel.getNewPassword();
                }
                updateRegistration(2, viewModelNewPassword);

                if (viewModelNewPassword != null) {
                    androidDataBindingObservableFieldStringGetViewModelNewPassword = viewModelNewPassword.get();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassword
                    viewModelConfirmPassword = viewModel.getConfirmPassword();
                }
                updateRegistration(0, viewModelConfirmPassword);

                if (viewModelConfirmPassword != null) {
                    androidDataBindingObservableFieldStringGetViewModelConfirmPassword = viewModelConfirmPassword.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are attached only when 0x20 is set, which happens in the constructor and
            // in invalidateAll, not on every field change.
            this.submitButton.setBindClick(mCallback9);
            com.pelvelix.butler.common.views.form.FormEditView.setContentStringListener(this.oldPasswordInput, (androidx.databinding.InverseBindingListener)oldPasswordInputandroidTextAttrChanged);
            com.pelvelix.butler.common.views.form.FormEditView.setContentStringListener(this.newPasswordInput, (androidx.databinding.InverseBindingListener)newPasswordInputandroidTextAttrChanged);
            com.pelvelix.butler.common.views.form.FormEditView.setContentStringListener(this.confirmPasswordInput, (androidx.databinding.InverseBindingListener)confirmPasswordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            com.pelvelix.butler.common.views.form.FormEditView.setContentString(this.oldPasswordInput, androidDataBindingObservableFieldStringGetViewModelNewPassword);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.pelvelix.butler.common.views.form.FormEditView.setContentString(this.newPasswordInput, androidDataBindingObservableFieldStringGetViewModelOldPassword);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            com.pelvelix.butler.common.views.form.FormEditView.setContentString(this.confirmPasswordInput, androidDataBindingObservableFieldStringGetViewModelConfirmPassword);
        }
    }

    @Override
    public final void _internalCallbackOnDoClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.xuexiang.xui.utils.ClickListener handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // sourceId is not consulted, and with no handler set the click is ignored.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            handler.onDoClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmPassword
        flag 1 (0x2L): viewModel.oldPassword
        flag 2 (0x4L): viewModel.newPassword
        flag 3 (0x8L): handler
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
