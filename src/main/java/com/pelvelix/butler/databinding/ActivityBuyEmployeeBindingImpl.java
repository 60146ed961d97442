/*
 * Concrete binding for the buy-employee layout: it locates thirteen views, hands twelve of them to
 * the base class, and writes fixed amounts, 300 and 100, into the two MoneyViews. No observable
 * field is registered and no view-model value reaches any view, so only a pass after invalidateAll
 * changes the UI.
 */
package com.pelvelix.butler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBuyEmployeeBindingImpl extends ActivityBuyEmployeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Pairs ten opaque numeric keys with binding slots 3 to 12; slot 0, the root, and slots 1
        // and 2, the price views, are not in this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296791, 3);
        sViewsWithIds.put(2131296561, 4);
        sViewsWithIds.put(2131297917, 5);
        sViewsWithIds.put(2131297651, 6);
        sViewsWithIds.put(2131297782, 7);
        sViewsWithIds.put(2131297783, 8);
        sViewsWithIds.put(2131297784, 9);
        sViewsWithIds.put(2131297606, 10);
        sViewsWithIds.put(2131297605, 11);
        sViewsWithIds.put(2131296590, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;

    public ActivityBuyEmployeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count, indices 0 to 12 as read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBuyEmployeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, matching onFieldChange, which never reports a change. Slot 2
        // becomes firstPriceView and slot 1 secondPriceView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.pelvelix.butler.common.widget.AddSubCountView) bindings[12]
            , (com.pelvelix.butler.common.views.HeadView) bindings[3]
            , (com.pelvelix.butler.common.views.MoneyView) bindings[2]
            , (com.pelvelix.butler.common.views.MoneyView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags of the two views executeBindings writes to, and later of the root kept
        // in rootLayout3.
        this.firstPriceView.setTag(null);
        this.secondPriceView.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the one bit executeBindings tests; the view-model bit 0x1 is
                // never consulted.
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
        boolean variableSet = true;
        // Id 38 is the only variable accepted; any other id returns false and changes nothing.
        if (38 == variableId) {
            setViewModel((com.pelvelix.butler.viewmodel.BuyEmployeeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.pelvelix.butler.viewmodel.BuyEmployeeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll dirtyFlags is 0x2, so firstPriceView shows 300 and
        // secondPriceView 100; any later pass with that bit clear writes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            com.pelvelix.butler.common.views.MoneyView.setMoneyValue(this.firstPriceView, 300d);
            com.pelvelix.butler.common.views.MoneyView.setMoneyValue(this.secondPriceView, 100d);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
