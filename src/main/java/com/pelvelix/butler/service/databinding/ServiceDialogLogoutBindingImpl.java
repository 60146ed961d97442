/*
 * Routes the logout dialog's two button clicks to a LogoutClickHandler. invalidateAll sets the 0x2
 * bit, and executeBindings, seeing it, attaches mCallback3 (id 1) to confirmButton and mCallback4
 * (id 2) to cancelButton. A click arrives in _internalCallbackOnClick with that id, which picks
 * onSureClick or onCancelClick on the listener read at that moment. The listener can be set
 * directly or through setVariable under BR.clickHandler.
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
import com.pelvelix.butler.service.ui.dialogfragment.LogoutDialogFragment;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

import binding.BR;

import callback.ClickListener;

public class ServiceDialogLogoutBindingImpl extends ServiceDialogLogoutBinding implements ClickListener.ActionCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title and content text carry no binding expressions, so they are located by id into
        // slots 3 and 4.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    /**
     * 0x1 marks a listener change and 0x2 a full rebind; -1 holds every bit until invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Callback id 1, attached to confirmButton and mapped to onSureClick.
     */
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback3;

    /**
     * Callback id 2, attached to cancelButton and mapped to onCancelClick.
     */
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback4;

    public ServiceDialogLogoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root layout, 1 confirmButton, 2 cancelButton, 3 titleText, 4 contentText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServiceDialogLogoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (XUIWithoutAlphaButton) bindings[1]
                , (XUIWithoutAlphaButton) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        // Both buttons were reached through binding tags, which are cleared now that mapping is
        // done; the id-found text views keep theirs.
        this.confirmButton.setTag(null);
        this.cancelButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListener(this, 2);
        // These ids must match the sourceId branches in _internalCallbackOnClick: 1 for confirm, 2
        // for cancel.
        mCallback3 = new ClickListener(this, 1);
        // Schedules the first pass, which attaches both click callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        // The listener is registered under BR.clickHandler, so callers passing variables by id
        // must use that id; any other id returns false.
        if (BR.clickHandler == variableId) {
            setListener((com.pelvelix.butler.service.ui.dialogfragment.LogoutDialogFragment.LogoutClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.pelvelix.butler.service.ui.dialogfragment.LogoutDialogFragment.LogoutClickHandler Listener) {
        this.listener = Listener;
        synchronized(this) {
            // 0x1 is not tested in executeBindings; the new listener takes effect on the next
            // click because clicks read the field then.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about BR.clickHandler, the same id setVariable uses for this field.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so field changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and clear under the lock: bits set while binding stay for the next pass.
            mDirtyFlags = 0;
        }

        // Only a full rebind attaches the callbacks; for example, flags of 0x1 alone give 0x1 &
        // 0x2 = 0 and no view is touched.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancelButton.setBindClick(mCallback4);
            this.confirmButton.setBindClick(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        android.view.View localViewId_0 = callbackArg_0;
        // localize variables for thread safety
        boolean listenerJavaLangObjectNull = false;
        com.pelvelix.butler.service.ui.dialogfragment.LogoutDialogFragment.LogoutClickHandler listener = null;
        // sourceId is the id given to the ClickListener: 1 confirm, 2 cancel; any other id does
        // nothing.
        if (sourceId == 1) {

                // The field is copied once per branch, so the null check and the call use the same
                // listener; a null listener drops the click.
                listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onSureClick(localViewId_0);
                }
        }
        else if (sourceId == 2) {

                listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onCancelClick(localViewId_0);
                }
        }
    }
}
