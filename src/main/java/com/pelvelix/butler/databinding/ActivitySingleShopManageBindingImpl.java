/*
 * Concrete binding for the single shop management layout, with no variables and no observed
 * fields. The constructor maps three view slots, clears the root's tag and schedules one rebind,
 * and that rebind only clears the dirty bits. After that pass hasPendingBindings reports false,
 * and setVariable gives the same answer for every id.
 */
package com.pelvelix.butler.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySingleShopManageBindingImpl extends ActivitySingleShopManageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        // Keys pair with slots 1 and 2, which become headView and recyclerView; slot 0 is the
        // root.
        viewIndexes.put(2131296791, 1);
        viewIndexes.put(2131297274, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySingleShopManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }
    private ActivitySingleShopManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Zero local fields: nothing is registered for observation, which is why onFieldChange
        // simply returns false.
        super(bindingComponent, root, 0
            , (com.pelvelix.butler.common.views.HeadView) bindings[1]
            , (com.pelvelix.butler.common.views.SimpleRecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for every id; no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so the pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
