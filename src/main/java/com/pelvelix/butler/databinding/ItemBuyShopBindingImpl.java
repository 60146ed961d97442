/*
 * Concrete binding for the shop-item row: it maps the row's views into an 8-slot array and hands
 * them to the base class. It has no variables, and its only binding work sets priceView's amount
 * to a fixed 300.0 through MoneyView.setMoneyValue. That happens only on a full invalidation,
 * which the constructor triggers.
 */
package com.pelvelix.butler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemBuyShopBindingImpl extends ItemBuyShopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These untagged views with ids take slots 2 to 7; slots 0 and 1, rootLayout and
        // priceView, are found through their binding tags.
        sViewsWithIds.put(2131296920, 2);
        sViewsWithIds.put(2131296551, 3);
        sViewsWithIds.put(2131297671, 4);
        sViewsWithIds.put(2131297672, 5);
        sViewsWithIds.put(2131297958, 6);
        sViewsWithIds.put(2131296860, 7);
    }
    private long mDirtyFlags = -1L;

    public ItemBuyShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBuyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The bindings indices follow the base constructor's parameter order, not the slot order.
        // For example, leftImage is slot 7 and rightImage is slot 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.pelvelix.butler.common.views.MoneyView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the two tagged views need their binding tags cleared.
        this.rootLayout.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only dirty bit is 0x1, since no variable exists that could set another bit.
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
        boolean variableSet = true;
            return variableSet;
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
        if ((dirtyFlags & 0x1L) != 0) {
            // The amount is a constant, so rebinding leaves it at 300.0 no matter what the row
            // represents. Code that changes priceView directly will be overwritten by the next
            // full invalidation.
            com.pelvelix.butler.common.views.MoneyView.setMoneyValue(this.priceView, 300.0000);
        }
    }
}
