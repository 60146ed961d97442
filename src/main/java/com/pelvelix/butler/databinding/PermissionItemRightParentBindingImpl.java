/*
 * Binds a parent permission row. The label shows the node's name, and the arrow icon shows one of
 * two drawables chosen by the expanded flag. Each setter stores its value, ORs its own bit into
 * mDirtyFlags under the instance lock (0x1 for the node, 0x2 for expanded), notifies listeners and
 * requests a rebind. executeBindings snapshots and clears the mask, then updates only the views
 * whose inputs changed; 0x4 forces both. The content icon is resolved by id and not written here.
 */
package com.pelvelix.butler.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import permission.PermissionNode;

public class PermissionItemRightParentBindingImpl extends PermissionItemRightParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The content icon's id maps to slot 3. Slots 0 to 2 are the root layout, label and arrow.
        sViewsWithIds.put(2131296922, 3);
    }

    public PermissionItemRightParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, matching the indexes 0 to 3 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PermissionItemRightParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the lookup tags on the three bound views. setRootTag then links this binding to
        // the root.
        this.rootLayout.setTag(null);
        this.arrowIcon.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // The first pass, with only 0x4 set, rewrites both label and arrow. Until
        // setExpanded(true) is called, the arrow shows the drawable chosen for false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full refresh updates the label and
                // the arrow.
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
        // Id 19 reaches setPermission and id 10 reaches setExpanded. Other ids return false and
        // change nothing.
        if (19 == variableId) {
            setPermission((PermissionNode) variable);
        }
        else if (10 == variableId) {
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
            // Raised under the lock shared with executeBindings, so the bit survives a pass that
            // is clearing the mask concurrently.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setExpanded(@Nullable Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Only 0x2 is raised, so the next pass redraws the arrow and leaves the label
            // untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
        Boolean expanded = this.expanded;
        Drawable arrowDrawable = null;
        // read permission.name
        String permissionName = (dirtyFlags & 0x5L) != 0 && permission != null ? permission.getName() : null;

        // Runs when expanded changed (0x2) or a full refresh is pending (0x4). Example: after
        // setExpanded(true) the mask is 0x2, and 0x2 & 0x6 = 0x2, so a new drawable is fetched.
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns null into false, so a null flag selects the same drawable as
                // false.
                boolean expandedUnboxed = ViewDataBinding.safeUnbox(expanded);
                if ((dirtyFlags & 0x6L) != 0) {
                    // Records the branch taken in the local copy of the mask (0x10 for true, 0x8
                    // for false); the stored mDirtyFlags is not touched.
                    dirtyFlags |= expandedUnboxed ? 0x10L : 0x8L;
                }
                // the arrow drawable follows the expanded state
                Context context;
                int drawableId;
                // Both branches take the arrow's own context, so the drawable resolves against
                // that view's theme.
                if (expandedUnboxed) {
                    context = arrowIcon.getContext();
                    drawableId = 2131231047;
                } else {
                    context = arrowIcon.getContext();
                    drawableId = 2131230924;
                }
                // AppCompatResources resolves the resource, including vector drawables, on older
                // platform versions as well.
                arrowDrawable = AppCompatResources.getDrawable(context, drawableId);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Skipped when only the node changed, so setPermission alone keeps the current arrow.
            ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, arrowDrawable);
        }
        // Uses the same 0x5 test under which permissionName was computed. A null here comes from a
        // null node or a null name, and it clears the label.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, permissionName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permission
        flag 1 (0x2L): expanded
        flag 2 (0x4L): null
        flag 3 (0x8L): expanded is false
        flag 4 (0x10L): expanded is true
    flag mapping end*/
}
