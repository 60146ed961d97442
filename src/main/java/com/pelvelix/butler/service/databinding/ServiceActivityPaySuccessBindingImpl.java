/*
 * Implements the pay success binding: it locates the layout's views, gives each of the two buttons
 * its own click relay and routes both relays to the single click handler. Its only view update is
 * attaching those relays. executeBindings does this when the full-invalidation bit 0x4 is set,
 * which the constructor's invalidateAll ensures for the first pass. Setting the click handler
 * marks bit 0x1 and requests a rebind, but clicks read mClickHandler when they occur, so a
 * replaced handler is used from the next click on. No observable fields are tracked, so the view
 * model never causes a rebind.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelix.butler.service.R;

import binding.BR;

import callback.ClickListener;

public class ServiceActivityPaySuccessBindingImpl extends ServiceActivityPaySuccessBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 6 are found by view id; slots 0 to 2 are the root and the left and right
        // buttons, which carry binding tags that the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_pay_success, 5);
        sViewsWithIds.put(R.id.tv_pay_success_alert, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback2;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback3;

    public ServiceActivityPaySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers slots 0 to 6, because the highest index in sViewsWithIds is 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ServiceActivityPaySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing here registers an observable, hence zero local fields. Slot 1 becomes leftButton
        // and slot 2 rightButton, which decides which relay each button gets below.
        super(bindingComponent, root, 0
            , (com.pelvelix.butler.common.views.HeadView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[1]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickListener(this, 1);
        mCallback3 = new ClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only 0x4, the single bit that executeBindings checks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Returns false for ids this layout does not declare; a known id with a value of the wrong
     * type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.pelvelix.butler.service.ui.activity.PaySuccessActivity.PaySuccessClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pelvelix.butler.service.viewmodel.PaySuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.pelvelix.butler.service.ui.activity.PaySuccessActivity.PaySuccessClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    /**
     * Stores the model without setting a flag or notifying, and executeBindings never reads it.
     */
    public void setViewModel(@Nullable com.pelvelix.butler.service.viewmodel.PaySuccessViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * Always false, because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and cleared under the lock; only bit 0x4 leads to work, so a pass
        // triggered by setClickHandler (bit 0x1) changes nothing on screen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.leftButton.setBindClick(mCallback2);
            this.rightButton.setBindClick(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases read mClickHandler into a local and forward the clicked view when it is
        // non-null. Case 2 is the right button and case 1 the left, per the ids given to
        // mCallback3 and mCallback2.
        switch(sourceId) {
            case 2: {
                com.pelvelix.butler.service.ui.activity.PaySuccessActivity.PaySuccessClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {





                    clickHandler.handleClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                com.pelvelix.butler.service.ui.activity.PaySuccessActivity.PaySuccessClickListener clickHandler = mClickHandler;
                boolean clickHandlerJavaLangObjectNull = false;



                clickHandlerJavaLangObjectNull = (clickHandler) != (null);
                if (clickHandlerJavaLangObjectNull) {





                    clickHandler.handleClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
