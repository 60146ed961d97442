/*
 * Shows a PermissionNode's name in labelView of the left permission row. setPermission stores the
 * node, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings snapshots and clears
 * the mask, and when 0x1 or the full-refresh bit 0x4 is set it reads the name and writes it.
 * setVariable routes id 19 to the node and id 29 to the expanded flag. Both icons are located by
 * id but not written here.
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

import com.pelvelix.butler.R;

import permission.PermissionNode;

public class PermissionItemLeftBindingImpl extends PermissionItemLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two icons are reached by id into slots 2 and 3. Slot 0 is the root layout and slot 1
        // the label.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_icon, 2);
        sViewsWithIds.put(R.id.left_icon, 3);
    }

    public PermissionItemLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 slots, matching the indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PermissionItemLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags on the two bound views. setRootTag then attaches this binding to
        // the root view.
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Schedules a first pass with only the full-refresh bit set, so labelView is written even
        // if no node is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is this layout's full-refresh bit. 0x4 & 0x5 is non-zero, so the next pass
                // rewrites the label.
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
        // Id 19 goes to setPermission and id 29 to setExpanded. Any other id returns false and
        // changes nothing.
        if (19 == variableId) {
            setPermission((PermissionNode) variable);
        }
        else if (29 == variableId) {
            setExpanded((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermission(@Nullable PermissionNode Permission) {
        this.permission = Permission;
        synchronized(this) {
            // Set under the lock shared with executeBindings, so the bit survives a pass that is
            // clearing the mask at the same moment.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Only stores the value. No dirty bit, notification or rebind follows, and executeBindings
     * does not read it.
     */
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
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

        // Runs when the node changed (0x1) or a full refresh is pending (0x4). Example: after
        // setPermission the mask is 0x1, and 0x1 & 0x5 = 0x1, so the name is read.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null node leaves permissionName null, so the label is set to no text.
                if (permission != null) {
                    // read permission.name
                    permissionName = permission.getName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, permissionName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 2 (0x4L): null
    flag mapping end*/
}
