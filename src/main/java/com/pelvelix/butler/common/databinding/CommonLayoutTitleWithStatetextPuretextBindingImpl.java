/*
 * Shows a title string in a text view and an integer status in a StateTextView for the pure text
 * layout. Each setter stores its field, sets its dirty bit under the object's lock, notifies
 * listeners and requests a rebind. executeBindings takes and clears the bits atomically, unboxes
 * the status with null read as 0, and updates only the views whose bit, or the rebind-all bit, is
 * set. The constructor marks everything dirty so the first pass fills both views even when no
 * setter ran.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.eventbus.BindingIds;

public class CommonLayoutTitleWithStatetextPuretextBindingImpl extends CommonLayoutTitleWithStatetextPuretextBinding  {

    /**
     * No included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonLayoutTitleWithStatetextPuretextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 title view and 2 status view, in the base constructor's order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutTitleWithStatetextPuretextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.pelvelix.butler.common.widget.StateTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping; setRootTag stores this binding on the root so bind on
        // that view returns it.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces instead of ORing, because rebind-all covers both views.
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
        if (BindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingIds.status == variableId) {
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    /**
     * Null is accepted and reaches bindState as 0.
     */
    public void setStatus(@Nullable Integer Status) {
        this.status = Status;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.status);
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
            // Reading and clearing in one locked step keeps a bit set by a concurrent setter for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Integer status = this.status;
        int statusJavaLangObjectNull = 0;
        int statusJavaLangObjectNullguardedUnboxstatus0 = 0;

        // safeUnbox maps null to 0, so setStatus(null) ends in bindState(statusView, 0); the
        // unboxing runs on every pass, even when only the title changed.
        statusJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(status);

        statusJavaLangObjectNullguardedUnboxstatus0 = statusJavaLangObjectNull;

        // 0x5 is the title bit plus rebind-all; after only setStatus the flags are 0x2, 0x2 & 0x5
        // is 0, and the title view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0x6 is the status bit plus rebind-all; after only setTitle the flags are 0x1, and
        // bindState is not called.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelvelix.butler.common.widget.StateTextView.bindState(this.statusView, statusJavaLangObjectNullguardedUnboxstatus0);
        }
    }
    // Dirty bits: 0x1 title, 0x2 status, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
