/*
 * Implements the business-license form binding. It coordinates one variable and one included child
 * binding. The constructor maps three slots: the root, iv_left, and the included photo layout,
 * which mapBindings turns into a child binding using sIncludes. It registers that child and then
 * invalidates both. Setting the click handler raises bit 0x1, and invalidateAll raises 0x2. Each
 * rebind clears those bits and then runs the child's pending bindings. Lifecycle owners and
 * pending-binding queries are forwarded to the child, so the two bindings stay in step.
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

public class CommonLayoutFormSelectBusinessLicenseBindingImpl extends CommonLayoutFormSelectBusinessLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table covers all three slots. Only the root in slot 0 contains an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Within slot 0, the include tagged common_layout_select_photo becomes a binding for that
        // layout, stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"common_layout_select_photo"}, new int[] {2}, new int[] {R.layout.common_layout_select_photo});
        sViewsWithIds = new SparseIntArray();
        // iv_left goes to slot 1. Slot 2 is taken by the include.
        sViewsWithIds.put(R.id.iv_left, 1);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonLayoutFormSelectBusinessLicenseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, image view and included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonLayoutFormSelectBusinessLicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, one more than the other bindings here use.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child with this binding so the child is treated as part of this one.
        setContainedBinding(this.selectPhoto);
        setRootTag(root);
        // Runs after the child is registered, so the child is invalidated too.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-invalidate bit. 0x1 is kept for a click handler change.
            mDirtyFlags = 0x2L;
        }
        // Without this, the child's views would not be refreshed on a full invalidate.
        selectPhoto.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flags are
        // clear.
        if (selectPhoto.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id.
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else {
            // Any other id is reported as not handled.
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            // Raises only the handler bit, leaving a pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding know the clickHandler property changed before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child follows the same lifecycle as this binding.
        selectPhoto.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are handled here, so none triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so changes made later raise new bits for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;
        // Runs the child's pending bindings within this pass.
        executeBindingsOn(selectPhoto);
    }

    /**
     * All ones until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
