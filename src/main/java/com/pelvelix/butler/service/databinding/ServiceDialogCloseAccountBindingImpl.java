/*
 * Binds the close-account dialog. It attaches listeners to the confirm and cancel buttons once and
 * forwards their clicks to the bindable click handler. Nothing is observed, so mDirtyFlags tracks
 * only the handler and a full invalidate. Because the handler is read at click time, setting it
 * changes no view.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;

import binding.BR;

import callback.ClickListener;

public class ServiceDialogCloseAccountBindingImpl extends ServiceDialogCloseAccountBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two text views are found by id, at indices 3 and 4; the buttons and the root are
        // mapped by tag.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener confirmClickListener;
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener cancelClickListener;

    public ServiceDialogCloseAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 cancel button, 2 confirm button, 3 and 4 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServiceDialogCloseAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[2]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ids 2 and 1 match the confirm and cancel constants in _internalCallbackOnClick.
        confirmClickListener = new ClickListener(this, 2);
        cancelClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the only bit that executeBindings
                // tests.
                mDirtyFlags = 0x2L;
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
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // executeBindings never tests 0x1; it only keeps hasPendingBindings true until the
            // next pass clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidate attaches the listeners, which never change after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setBindClick(confirmClickListener);
            this.cancelButton.setBindClick(cancelClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Both cases pass the clicked view to the same handler and do nothing while it is null.
        final int confirmButtonOnConfirmClick = 2;
        final int cancelButtonOnCancelClick = 1;
        com.xuexiang.xui.utils.ClickListener clickHandler = null;
        android.view.View callbackArg__0 = callbackArg_0;
        switch(sourceId) {
            case confirmButtonOnConfirmClick: {
                clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onDoClick(callbackArg__0);
                }
                break;
            }
            case cancelButtonOnCancelClick: {
                clickHandler = this.mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onDoClick(callbackArg__0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): invalidateAll
      flag mapping end*/
}
