/*
 * Concrete binding whose only mapped view is the header; it has no expressions, so executeBindings
 * only clears the dirty flags. The constructor maps the tree into a two-slot array, clears the
 * root tag, ties the root to this binding and calls invalidateAll, which schedules one rebind with
 * nothing to apply. setVariable accepts only id 4 and stores the click handler without scheduling
 * anything.
 */
package com.pelvelix.butler.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.views.HeadView;
import com.xuexiang.xui.utils.ClickListener;

public class ActivitySettilementAccountsSettingBindingImpl extends ActivitySettilementAccountsSettingBinding {
    
    /**
     * Puts the header's id at slot 1; slot 0 is the root, which is why 2 is the size passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.head_view, 1);
    }

    public ActivitySettilementAccountsSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        // Clearing under the lock is all this pass does, so hasPendingBindings returns false after
        // the first run.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Stores the handler without marking flags or requesting a rebind, because nothing here
     * depends on it.
     */
    public void setClickHandler(@Nullable ClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, overwriting the constructor's -1, so the pending state becomes a single
            // bit.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids other than 4 return false, telling the caller that the variable is not part of this
        // layout.
        if (4 != variableId) {
            return false;
        }
        setClickHandler((ClickListener) variable);
        return true;
    }

    private ActivitySettilementAccountsSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0, (HeadView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
