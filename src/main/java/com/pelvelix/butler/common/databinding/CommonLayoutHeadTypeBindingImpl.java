/*
 * Concrete binding for the head type layout, where the root view is the TextView itself, so
 * mapping needs a single slot and no id table. Calling setTypeText, directly or through
 * setVariable, sets bit 0x1, notifies listeners and schedules a rebind. executeBindings takes a
 * snapshot of the flags and clears them under the lock, then writes typeText to the view when bit
 * 0x1 or 0x2 is set. Only the flag field is read and written under the lock.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.eventbus.BindingIds;

public class CommonLayoutHeadTypeBindingImpl extends CommonLayoutHeadTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView typeView;

    public CommonLayoutHeadTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CommonLayoutHeadTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.typeView = (android.widget.TextView) bindings[0];
        // Clears the layout's tag on the view once mapping has finished with it.
        this.typeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1, which does no harm because 0x2 also
                // passes the 0x3 mask.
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
        // Accepts only the typeText id; a non-String value fails at the cast, and any other id
        // returns false.
        if (BindingIds.typeText == variableId) {
            setTypeText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTypeText(@Nullable String TypeText) {
        this.typeText = TypeText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.typeText);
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
            // Snapshot and reset happen together, so a setter running afterwards raises a new bit
            // and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String typeText = this.typeText;
        // Example: a setter on a fresh binding leaves the flags at 0x2 | 0x1 = 0x3, and 0x3 & 0x3
        // is non-zero, so one setText call covers both requests.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, typeText);
        }
    }
    // Dirty bits: 0x1 = typeText changed, 0x2 = full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
