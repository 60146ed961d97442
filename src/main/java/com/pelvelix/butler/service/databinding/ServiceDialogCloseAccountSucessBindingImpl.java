/*
 * Wires the success dialog's confirm button to the bindable click handler; no view shows
 * view-model data. Setting the handler or invalidating sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings acts only on the 0x4 bit from invalidateAll, attaching mCallback3 to
 * confirmButton. A click then reaches _internalCallbackOnClick, which forwards it to whatever
 * clickHandler is set at that moment.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import binding.BR;

import callback.ClickListener;

public class ServiceDialogCloseAccountSucessBindingImpl extends ServiceDialogCloseAccountSucessBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and tips text have no binding expressions, so they are found by id into slots
        // 2 and 3.
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tips, 3);
    }

    /**
     * 0x1 marks a click-handler change and 0x4 a full rebind; -1 holds every bit until the
     * constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback3;

    public ServiceDialogCloseAccountSucessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 root layout, 1 confirmButton, 2 titleText, 3 tipsText, matching the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ServiceDialogCloseAccountSucessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (XUIWithoutAlphaButton) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        // Only views reached through binding tags have their tags cleared; the two id-found text
        // views keep theirs.
        this.confirmButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x4 is tested in executeBindings, so this is the step that gets the confirm
                // listener attached.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // 0x1 triggers no view work, since the handler is read at click time; for example, 0x1
            // & 0x4 is 0 in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setViewModel(@Nullable CloseAccountViewModel ViewModel) {
        // Stores the view model without marking anything dirty or requesting a rebind;
        // executeBindings does not read it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so any field callback is reported as not handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared under the lock, so bits set during binding wait for
            // the next pass.
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.confirmButton.setBindClick(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.xuexiang.xui.utils.ClickListener clickHandler = this.clickHandler;
        boolean clickHandlerJavaLangObjectNull = false;

        // A local copy keeps the null check and the call on one handler even if the field is
        // reassigned meanwhile; a null handler makes the click a no-op. sourceId is ignored
        // because only id 1 is created.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onDoClick(callbackArg_0);
        }
    }
}
