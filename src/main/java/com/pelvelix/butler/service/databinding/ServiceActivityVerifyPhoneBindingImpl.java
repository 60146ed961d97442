/*
 * Binds the phone-verification screen. It shows a fixed prompt followed by the view model's phone
 * code in the title view, and sends clicks on the confirm and send-code buttons to one shared
 * handler. Setters and observable changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose bits are set.
 * The handler is read when a button is clicked, not while binding.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;

import binding.BR;

import callback.ClickListener;

public class ServiceActivityVerifyPhoneBindingImpl extends ServiceActivityVerifyPhoneBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The header and the code input are found by id, at binding indices 4 and 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.et_verifycode, 5);
    }
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleView;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener sendCodeClickListener;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener confirmClickListener;

    public ServiceActivityVerifyPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the view tree into a 6-slot array: 0 is the root layout, 1 the title, 2 the confirm
        // button, 3 the send-code button, and 4 and 5 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ServiceActivityVerifyPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; executeBindings uses it for the phone code field.
        super(bindingComponent, root, 1
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[2]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[3]
            , (com.pelvelix.butler.common.views.WithDeleteEditText) bindings[5]
            , (com.pelvelix.butler.common.views.HeadView) bindings[4]
            );
        this.confirmButton.setTag(null);
        this.sendCodeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 match the case constants in _internalCallbackOnClick, which tell the
        // two buttons apart.
        sendCodeClickListener = new ClickListener(this, 2);
        confirmClickListener = new ClickListener(this, 1);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because bit 0x8 alone passes every mask that
                // executeBindings checks.
                mDirtyFlags = 0x8L;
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
        // An id this layout does not declare returns false and changes nothing.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvelix.butler.service.viewmodel.VerifyPhoneViewModel) variable);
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
            // Bit 0x2 is in none of the masks in executeBindings, so a new handler updates no
            // view; the next click simply reads this.handler.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pelvelix.butler.service.viewmodel.VerifyPhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in mask 0xd, so the prompt is rebuilt and the new view model's phone code
            // is registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCode, int fieldId) {
        // Only a whole-value change (BR._all) marks the prompt dirty, and returning true requests
        // a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter running during this
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneCodeGet = null;
        com.pelvelix.butler.service.viewmodel.VerifyPhoneViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;
        java.lang.String phoneHintText = null;

        // Mask 0xd covers the phone code (0x1), the view model (0x4) and invalidateAll (0x8), but
        // not the handler (0x2).
        if ((dirtyFlags & 0xdL) != 0) {

                // read viewModel != null ? viewModel.phoneCode : null
                viewModelPhoneCode = ((viewModel) != (null)) ? viewModel.getPhoneCode() : null;
                // Listens to the current phone code field in slot 0, so a later change to it
                // reaches onFieldChange.
                updateRegistration(0, viewModelPhoneCode);
                // read viewModel.phoneCode.get()
                viewModelPhoneCodeGet = ((viewModelPhoneCode != null) ? viewModelPhoneCode.get() : null);

                // hint text followed by the currently bound phone number
                phoneHintText = ("为防止未授权的绑定操作，需验证已绑定手机号。\n当前已绑定手机号：") + (viewModelPhoneCodeGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners are final, so they are attached only on a full invalidate.
            this.confirmButton.setBindClick(confirmClickListener);
            this.sendCodeButton.setBindClick(sendCodeClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no phone code, Java string concatenation appends the text null
            // to the prompt.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, phoneHintText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // In both cases the clicked view goes to the same handler, and a click is dropped while no
        // handler is set.
        final int confirmOnDoClick = 1;
        final int sendCodeOnDoClick = 2;
        com.xuexiang.xui.utils.ClickListener handler = null;
        android.view.View callbackArg__0 = callbackArg_0;
        switch(sourceId) {
            case confirmOnDoClick: {
                handler = this.handler;
                if (handler != null) {
                    handler.onDoClick(callbackArg__0);
                }
                break;
            }
            case sendCodeOnDoClick: {
                handler = this.handler;
                if (handler != null) {
                    handler.onDoClick(callbackArg__0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneCode
        flag 1 (0x2L): handler
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
      flag mapping end*/
}
