/*
 * Concrete binding for the toggle layout that only locates views. A static id-to-slot table lets
 * mapBindings find the five child views by id, and the constructor hands them to the base class in
 * the order it expects. There are no variables or observable fields, so the dirty flag is set only
 * by invalidateAll and is cleared by the next pass without touching any view.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R$id;

public class CommonLayoutTitleWithToggleShowBindingImpl extends CommonLayoutTitleWithToggleShowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot numbers here match the bindings[] indices read in the constructor. Slot 0 is the
        // root, which needs no entry.
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R$id.tv_title, 1);
        sparseIntArray.put(R$id.tv_toggle, 2);
        sparseIntArray.put(R$id.iv_toggle, 3);
        sparseIntArray.put(R$id.v_line, 4);
        sparseIntArray.put(R$id.ll_content, 5);
    }

    public CommonLayoutTitleWithToggleShowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseIntArray));
    }

    private CommonLayoutTitleWithToggleShowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[4]
        );
        // The root ConstraintLayout is kept private; only the child views are public.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so a pass only clears the flag that hasPendingBindings reports.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
