/*
 * Binds service_activity_modify_qq, where the only bound behaviour is sending submit button clicks
 * to the click handler. The constructor creates one callback and calls invalidateAll, and the pass
 * that follows attaches that callback to the button. The dirty bits are 1 for the click handler
 * and 4 for full invalidation. setViewModel only stores the model.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.PersonalInfoViewModel;
import com.xuexiang.xui.utils.ClickListener;

import binding.BR;

public class ServiceActivityModifyQqBindingImpl extends ServiceActivityModifyQqBinding implements callback.ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.etNickName, 3);
        sViewsWithIds.put(R.id.tvTips, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final ClickListener mClickListener;
    // state
    private long mDirtyFlags = -1L;
    public ServiceActivityModifyQqBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is the submit button, and 2 to 4 are the head, edit text
        // and tips views looked up by id.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5,
                        sIncludes, sViewsWithIds));
    }
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Any click goes to the handler present when the click happens; a null handler drops it.
        ClickListener eventHandler = mEventHandler;
        boolean eventHandlerJavaLangObjectNull = false;
        eventHandlerJavaLangObjectNull = (eventHandler)!=(null);
        if (eventHandlerJavaLangObjectNull) {
            eventHandler.onDoClick(callbackArg_0);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags; // 使用同步锁将相应的变量置空 同时赋值
            mDirtyFlags = 0;
        }
        // Only full invalidation attaches the listener; a new click handler needs no rebind
        // because onClick reads it on every click.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1
            this.submitButton.setBindClick(this.mClickListener);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // 接口变量传递
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than clickHandler and viewModel.
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PersonalInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable ClickListener EventHandler) {
        this.mEventHandler = EventHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces all bits, including the -1 start value, with bit 4, so the next pass
            // attaches the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public void setViewModel(@Nullable PersonalInfoViewModel viewModel) {
        // Sets no dirty bit and requests no rebind.
        this.mViewModel = viewModel;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is no field change to report.
        return false;
    }

    private ServiceActivityModifyQqBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; the edit text comes from slot 3, which is looked up by id.
        super(bindingComponent, root, 0, (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[1],
                (android.widget.EditText) bindings[3],
                (com.pelvelix.butler.common.views.HeadView) bindings[2],
                (android.widget.TextView) bindings[4]
        );
        // Clears the tags that mapBindings used to find these views, then stores this binding on
        // the root view.
        this.submitButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one. onClick ignores the id.
        mClickListener = new callback.ClickListener(this, 1);
        // This call comes last, so the first pass finds mClickListener already set.
        invalidateAll();
    }



}
