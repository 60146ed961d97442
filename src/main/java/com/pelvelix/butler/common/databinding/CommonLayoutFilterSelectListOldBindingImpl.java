/*
 * Binds a label, a value text and a click handler to the layout
 * common_layout_filter_select_list_old. Each setter stores a value, sets a dirty bit (0x1 value,
 * 0x2 label, 0x4 handler) and requests a rebind. executeBindings copies and clears the bits under
 * the lock and updates the text views whose masks match, with 0x8 meaning a full pass. The label's
 * click listener is attached only on a full pass. That listener is built from this object and
 * source id 1, and onClick reads clickHandler at click time.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.utils.ClickListener;

import binding.BR;
import callback.BindingClickHelper;

public class CommonLayoutFilterSelectListOldBindingImpl extends CommonLayoutFilterSelectListOldBinding implements BindingClickHelper.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the arrow has a mapped id; it takes slot 3, after the root in slot 0 and the two
        // other views.
        sViewsWithIds.put(R.id.iv_arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and reused on every full pass.
     */
    @Nullable
    private final ClickListener mboundView2androidViewViewOnClickListener;

    public CommonLayoutFilterSelectListOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 4 slots: the root, the value view, the label view and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CommonLayoutFilterSelectListOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 3 becomes arrowIcon, slot 2 labelView and slot 1 valueView; 0 observable slots are
        // registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2androidViewViewOnClickListener = new BindingClickHelper(this, 1);
        // Runs after the click listener exists, because the first full pass attaches it to the
        // label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask, so the first pass sets both texts and the click
                // listener.
                mDirtyFlags = 0x8L;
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

    public void setClickHandler(@Nullable ClickListener clickHandler) {
        this.clickHandler = clickHandler;
        synchronized(this) {
            // No branch of executeBindings tests 0x4 alone; the handler is read in onClick
            // instead.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    public void setValueText(@Nullable String valueText) {
        this.valueText = valueText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under BR.titleText, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.titleText);
        super.requestRebind();
    }

    public void setLabelText(@Nullable String labelText) {
        this.labelText = labelText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Reports under BR.filter, the id that setVariable maps to the label.
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR ids select the setters as follows: titleText sets the value text, filter sets the
        // label and clickHandler sets the handler; any other id returns false.
        if (BR.titleText == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (BR.filter == variableId) {
            setLabelText((java.lang.String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the bits under the lock keeps setter calls made during this
            // pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String valueText = this.valueText;
        java.lang.String labelText = this.labelText;

        // 0xa: a new label or a full pass updates the label text.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, labelText);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on a full pass; later handler changes need no new listener.
            this.labelView.setBindClick(mboundView2androidViewViewOnClickListener);
        }
        // 0x9: a new value or a full pass updates the value text; for example, setValueText alone
        // (0x1) leaves the label untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ClickListener clickHandler = this.clickHandler;
        // With no handler set, the click is ignored.
        if (clickHandler != null) {
            clickHandler.onDoClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): valueText
        flag 1 (0x2L): labelText
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
