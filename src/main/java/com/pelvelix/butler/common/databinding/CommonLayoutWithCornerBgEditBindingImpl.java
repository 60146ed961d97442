/*
 * Concrete binding for the rounded edit layout that pushes the hint and maximum length into the
 * EditText on deferred passes. Each setter stores a value, sets a dirty bit (maxLength 0x1, hint
 * 0x2) and requests a rebind. executeBindings snapshots and clears the bits and applies only what
 * changed, and 0x4 forces both values after invalidateAll. setVariable routes BindingIds to the
 * two setters.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.eventbus.BindingIds;

public class CommonLayoutWithCornerBgEditBindingImpl extends CommonLayoutWithCornerBgEditBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    @NonNull
    private final CardView cardView;
    private long dirtyFlags = -1L;

    public CommonLayoutWithCornerBgEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the CardView root and slot 1 is the EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray));
    }

    private CommonLayoutWithCornerBgEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditText) bindings[1]
        );
        this.editText.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 appears in both masks in executeBindings, so the next pass sets the hint and the
            // limit together.
            dirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object objVariable) {
        // Returns false when the id is not a variable of this layout.
        boolean variableSet = true;
        if (BindingIds.maxLength == variableId) {
            setMaxLength((Integer) objVariable);
        } else if (BindingIds.hint == variableId) {
            setHint((String) objVariable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMaxLength(@Nullable Integer MaxLength) {
        this.maxLength = MaxLength;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.maxLength);
        super.requestRebind();
    }

    public void setHint(@Nullable String Hint) {
        this.hintText = Hint;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.hint);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a concurrent setter's bit for the
        // following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer maxLength = this.maxLength;
        String hint = this.hintText;

        int maxLengthValue = 0;

        // Example: setMaxLength(null) gives flags 0x1. 0x1 & 0x5 is nonzero, so the null branch
        // runs and 40 is applied. setMaxLength(12) would apply 12.
        if ((dirtyFlags & 0x5L) != 0) {
            boolean maxLengthIsNull = maxLength == null;
            if (maxLengthIsNull) {
                // These bits only record which branch was taken; nothing below reads them.
                dirtyFlags |= 0x10L;
            } else {
                dirtyFlags |= 0x8L;
            }

            // 40 characters when no limit is bound
            maxLengthValue = maxLengthIsNull ? 40 : maxLength.intValue();
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.editText.setHint(hint);
        }
        // Uses the same mask as the calculation above, so maxLengthValue is never its placeholder
        // 0 when it is applied.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.editText, maxLengthValue);
        }
    }
}
