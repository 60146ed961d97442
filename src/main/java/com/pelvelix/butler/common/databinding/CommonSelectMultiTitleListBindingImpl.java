/*
 * Concrete binding for the multi-title list layout. It declares no variables of its own, so its
 * job is to find the views and keep the included head binding in step. mapBindings fills 7 slots:
 * 0 and 1 from binding tags, 2 from the include inside slot 1, and 3 to 6 from view ids.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on
 * includedHead, so refreshing this binding refreshes the head as well.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.eventbus.BindingIds;

public class CommonSelectMultiTitleListBindingImpl extends CommonSelectMultiTitleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 7 slots must match the count given to mapBindings. setIncludes(1, …) says the view
        // in slot 1 contains one include of common_item_multi_list_head, whose binding goes in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"common_item_multi_list_head"},
            new int[] {2},
            new int[] {com.pelvelix.butler.common.R.layout.common_item_multi_list_head});
        // Views that have an android id but no binding tag are mapped by id to slots 3 to 6,
        // matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.pelvelix.butler.common.R.id.rv_titles, 3);
        sViewsWithIds.put(com.pelvelix.butler.common.R.id.rv_content, 4);
        sViewsWithIds.put(com.pelvelix.butler.common.R.id.sidebar, 5);
        sViewsWithIds.put(com.pelvelix.butler.common.R.id.tv_current_letter, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public CommonSelectMultiTitleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonSelectMultiTitleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: field 0 is the included head, which setContainedBinding registers
        // below and onFieldChange handles as case 0.
        super(bindingComponent, root, 1
            , (com.pelvelix.butler.common.databinding.CommonItemMultiListHeadBinding) bindings[2]
            , (com.pelvelix.butler.common.views.RefreshableRecyclerView) bindings[4]
            , (com.pelvelix.butler.common.views.SimpleRecyclerView) bindings[3]
            , (com.pelvelix.butler.common.views.SideBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the head as a contained binding so that its changes arrive in onFieldChange
        // with local id 0.
        setContainedBinding(this.includedHead);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit 0x2 is set; this binding has no variable bits.
                mDirtyFlags = 0x2L;
        }
        // The head is invalidated as well, because it holds the layout's actual bound values.
        includedHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the head counts as pending here, even when this binding's own flags are
        // clear.
        if (includedHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set; the method returns true for every id without storing
        // anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the head binding observes LiveData with the same lifecycle owner.
        includedHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHead((com.pelvelix.butler.common.databinding.CommonItemMultiListHeadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHead(com.pelvelix.butler.common.databinding.CommonItemMultiListHeadBinding HeadBinding, int fieldId) {
        // Only a change to every field of the head (_all) sets bit 0x1; any other field id returns
        // false.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being tested, and executeBindingsOn runs the head's
            // own pending bindings on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedHead);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includedHead
        flag 1 (0x2L): null
    flag mapping end*/
}
