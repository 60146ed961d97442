/*
 * Concretely binds the id-card layout, which nests two copies of common_layout_select_photo as
 * child bindings. Two dirty bits drive the rebind cycle: 0x1 when the click handler changes and
 * 0x2 when a full refresh is requested. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass their work on to both child bindings, so the parent and children
 * refresh together.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

import binding.BR;

public class CommonLayoutFormSelectidcardBindingImpl extends CommonLayoutFormSelectidcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Table for 6 slots; the includes are children of slot 0 and fill slots 4 and 5, while
        // slots 1 to 3 hold the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both entries name the same included layout, once for the front photo at slot 4 and once
        // for the back photo at slot 5.
        sIncludes.setIncludes(0, new String[] {"common_layout_select_photo", "common_layout_select_photo"}, new int[] {4, 5}, new int[] {R.layout.common_layout_select_photo, R.layout.common_layout_select_photo});
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots: tv_title goes to 1, iv_left to 2 and iv_right to 3.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.iv_right, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommonLayoutFormSelectidcardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the table size, so that slots 4 and 5 exist for the included
        // bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommonLayoutFormSelectidcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBinding) bindings[4]
            , (com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBinding) bindings[5]
            );
        // Slot 0 is the root LinearLayout, whose plain tag is cleared once mapping is done.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each included binding to this one as its container, before the first invalidateAll
        // reaches them.
        setContainedBinding(this.frontPhotoLayout);
        setContainedBinding(this.backPhotoLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, so any pending 0x1 is replaced: flags of 0x1 become 0x2,
            // the full-refresh bit.
            mDirtyFlags = 0x2L;
        }
        // Both children are invalidated too, so the next pass refreshes all three bindings.
        frontPhotoLayout.invalidateAll();
        backPhotoLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first; the children are asked outside it,
        // and either one with pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (frontPhotoLayout.hasPendingBindings()) {
            return true;
        }
        if (backPhotoLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only clickHandler is recognised. A value that is not a ClickListener throws
        // ClassCastException at the cast, while null is stored as is. Any other id returns false.
        if (BR.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the handler, ORs in 0x1 (a new binding at 0x2 becomes 0x3), tells property observers
     * that clickHandler changed, then schedules a rebind.
     */
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings as well, so all three share one lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        frontPhotoLayout.setLifecycleOwner(lifecycleOwner);
        backPhotoLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears this binding's flags under the lock, then runs the pending bindings
        // of both includes in the same pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
        executeBindingsOn(frontPhotoLayout);
        executeBindingsOn(backPhotoLayout);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to exactly 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
