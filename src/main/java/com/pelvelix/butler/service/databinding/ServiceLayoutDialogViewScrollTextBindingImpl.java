/*
 * Concrete binding for the scroll-text dialog. It maps the root NestedScrollView and the
 * tv_content TextView and stores the view model, but no expression reads that model. The dirty
 * flags therefore serve only the invalidate and pending checks that ViewDataBinding performs, and
 * a binding pass only clears them.
 */
package com.pelvelix.butler.service.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$id;
import com.pelvelix.butler.service.viewmodel.ScrollMessageViewDialogViewModel;

import binding.BR;

 public class ServiceLayoutDialogViewScrollTextBindingImpl extends ServiceLayoutDialogViewScrollTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 of the bindings array is the view whose id is tv_content; slot 0 is taken by the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.tv_content, 1);
    }

    public ServiceLayoutDialogViewScrollTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 2 gives an array of two slots: slot 0 holds the root scroll view and slot 1
        // holds the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ServiceLayoutDialogViewScrollTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because this binding watches no observable values.
        super(bindingComponent, root, 0
            , (NestedScrollView) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the binding tag on the root view after mapBindings has used it to find the view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit and schedules a pass, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the single bit this binding uses; any nonzero value counts as pending.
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
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ScrollMessageViewDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only. It sets no dirty bit and requests no rebind, because
     * executeBindings reads nothing from the model.
     */
    public void setViewModel(@Nullable ScrollMessageViewDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view is written; clearing the flags is what ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flags; every bit is set until the first invalidateAll()
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
