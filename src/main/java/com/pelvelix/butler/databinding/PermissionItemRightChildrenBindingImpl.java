/*
 * Writes a PermissionNode's name into labelView of a child permission row. setPermission stores
 * the node, sets 0x1 in mDirtyFlags under the instance lock, notifies listeners and requests a
 * rebind. executeBindings snapshots and clears the mask, then reads the name and writes it when
 * 0x1 or the full-refresh bit 0x2 is set. Variable id 19 is the only one setVariable accepts, and
 * the icon is looked up by id but not written.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import permission.PermissionNode;

public class PermissionItemRightChildrenBindingImpl extends PermissionItemRightChildrenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon's id maps to slot 2 of the bindings array. Slot 0 is the root layout and slot 1
        // the label.
        sViewsWithIds.put(2131296921, 2);
    }

    public PermissionItemRightChildrenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, matching the indexes 0 to 2 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PermissionItemRightChildrenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags on the bound views. setRootTag then links this binding to the
        // root so bind(view) can return it.
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Makes the first pass write labelView even before any node is set; with no node, the
        // label gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with the full-refresh bit. 0x2 & 0x3 is non-zero, so the
                // next pass rewrites the label.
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
        // Only id 19 is handled; any other id yields false and leaves the binding unchanged.
        if (19 == variableId) {
            setPermission((PermissionNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermission(@Nullable PermissionNode Permission) {
        this.permission = Permission;
        synchronized(this) {
            // ORed in under the lock that executeBindings uses to snapshot and clear the mask, so
            // the bit is not lost mid-pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for id 19 that the node changed, then schedules
        // executeBindings.
        notifyPropertyChanged(19);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionNode permission = this.permission;
        String permissionName = null;

        // 0x3 covers a node change (0x1) and a full refresh (0x2). Example: after setPermission
        // the mask is 0x1, and 0x1 & 0x3 = 0x1, so the name is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null node the name stays null, and the label is cleared.
                if (permission != null) {
                    // read permission.name
                    permissionName = permission.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, permissionName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): null
    flag mapping end*/
}
