/*
 * Concrete binding for the group selection list: the static id table and mapBindings locate the
 * header and list views, the constructor passes them to the parent, and a dirty-flag word records
 * whether a rebind is pending. The single variable, a click listener, is accepted through
 * setVariable under the group id and stored by setGroup. executeBindings clears the flag and
 * writes nothing to the views.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.utils.ClickListener;

import binding.BR;

public class CommonActivitySelectGroupListBindingImpl extends CommonActivitySelectGroupListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The header goes to slot 1 and the list to slot 2; with the root at slot 0, the array
        // needs the 3 slots asked of mapBindings.
        sViewsWithIds.put(R.id.head_view, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
        }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CommonActivitySelectGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonActivitySelectGroupListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvelix.butler.common.views.HeadView) bindings[1]
            , (com.pelvelix.butler.common.views.SimpleRecyclerView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 where the agent web binding uses 0x1; any nonzero value keeps
                // hasPendingBindings true until executeBindings writes 0.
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
        // Only the group variable id is accepted; any other id returns false. A value not of type
        // ClickListener throws ClassCastException.
        if (BR.group == variableId) {
            setGroup((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGroup(@Nullable ClickListener Group) {
        // Replaces any earlier listener; null is stored as given.
        this.mGroup = Group;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Runs under the same lock as invalidateAll, so a reset cannot interleave with a flag
        // being set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
