/*
 * Connects the close-account layout's submit button to a handler. The constructor maps five views,
 * creates one click listener with source id 1 and calls invalidateAll. The resulting full rebind
 * attaches that listener to the button. Clicks read clickHandler at click time, so a handler
 * change needs no rebind, and the view model is stored but not read here.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.ui.view.CloseAccountAgreeView;
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;

import binding.BR;
import callback.ClickListener;

/**
 * Only the submit button is wired. Its clicks go through onDispatchClick to the com.xuexiang.xui.utils.ClickListener handler.
 */
public class ServiceActivityCloseAccountBindingImpl extends ServiceActivityCloseAccountBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Built from callback.ClickListener but held as the xui ClickListener type, which is what
     * setBindClick receives.
     */
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener clickListener;
    // Bits: 0x1 click handler, 0x4 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have an id but no binding expression get slots 2 to 4.
        sViewsWithIds.put(R.id.head, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.closeAccountAgree, 4);
    }

    public ServiceActivityCloseAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 5 slots: 0 is the root LinearLayout, 1 is the submit button, and 2 to 4 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceActivityCloseAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, so onFieldChange never has a field to report.
        super(bindingComponent, root, 0
                , ((com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[1])
                , ((CloseAccountAgreeView) bindings[4])
                , ((HeadView) bindings[2])
                , ((android.widget.TextView) bindings[3])
        );
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 reaches onDispatchClick, which ignores the id because this is the only
        // listener.
        clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the only bit executeBindings tests, so this is what attaches the submit
            // listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CloseAccountViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings; the handler is used only when a click
            // arrives.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setViewModel(@Nullable CloseAccountViewModel ViewModel) {
        // Only stores the value; no dirty bit, notification or rebind follows.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onDispatchClick(int sourceId, View view) {
        // Copies the handler to a local so the null check and the call see the same handler.
        com.xuexiang.xui.utils.ClickListener clickHandler = this.clickHandler;
        boolean hasHandler = (clickHandler != null);
        if (hasHandler) {
            clickHandler.onDoClick(view);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // A handler change alone leaves the button untouched; only the full-rebind bit attaches
        // the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.submitButton.setBindClick(this.clickListener);
        }
    }

}
