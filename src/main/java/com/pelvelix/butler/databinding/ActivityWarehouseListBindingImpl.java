/*
 * Concrete binding for the warehouse list layout. It maps the root, the header and the list into
 * three slots, and stores a listener and a view model handed in through setVariable. The setters
 * only assign the protected fields; they set no dirty bit and request no rebind. executeBindings
 * just clears the flags, so these values update no view here.
 */
package com.pelvelix.butler.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityWarehouseListBindingImpl extends ActivityWarehouseListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();
    static {
        // Keys pair with slots 1 and 2, which are passed on as headView and recyclerView.
        viewIndexes.put(2131296791, 1);
        viewIndexes.put(2131297243, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityWarehouseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIndexes));
    }
    private ActivityWarehouseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvelix.butler.common.views.HeadView) bindings[1]
            , (com.pelvelix.butler.common.views.RefreshableRecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit this class sets; the constructor's call replaces the initial
                // all-ones value with it.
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
        // Id 4 stores the listener and 38 the view model; any other id leaves both untouched and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (4 == variableId) {
            setListener((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.pelvelix.butler.viewmodel.WarehouseListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.xuexiang.xui.utils.ClickListener Listener) {
        this.listener = Listener;
    }
    public void setViewModel(@Nullable com.pelvelix.butler.viewmodel.WarehouseListViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
