/*
 * Binds the buy-shop layout's views to typed fields and, on each rebind, writes a fixed price into
 * the money view. The static table maps view ids to slots in the bindings array. The private
 * constructor casts each slot to the type its parent expects, then invalidateAll schedules the
 * first executeBindings pass. The dirty-flag word these methods share is read and cleared under
 * the instance lock, so each executeBindings pass consumes exactly the bits raised before it.
 */
package com.pelvelix.butler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityBuyShopBindingImpl extends ActivityBuyShopBinding  {

    /**
     * Null because this layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array; slots 0 and 1 are
        // absent here, and the constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296791, 2);
        sViewsWithIds.put(2131297274, 3);
        sViewsWithIds.put(2131297574, 4);
        sViewsWithIds.put(2131297575, 5);
        sViewsWithIds.put(2131296591, 6);
        sViewsWithIds.put(2131297013, 7);
        sViewsWithIds.put(2131297539, 8);
        sViewsWithIds.put(2131297538, 9);
        sViewsWithIds.put(2131297608, 10);
        sViewsWithIds.put(2131297607, 11);
        sViewsWithIds.put(2131297565, 12);
        sViewsWithIds.put(2131297564, 13);
        sViewsWithIds.put(2131297275, 14);
        sViewsWithIds.put(2131296559, 15);
        sViewsWithIds.put(2131296513, 16);
        sViewsWithIds.put(2131296515, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBuyShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size, covering slots 0 through 17: the root, the price view and the
        // sixteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityBuyShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is ever registered, which is why onFieldChange
        // always returns false; the casts must follow the parent constructor's parameter order, or
        // a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.pelvelix.butler.common.widget.AddSubCountView) bindings[6]
            , (com.pelvelix.butler.common.views.HeadView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.pelvelix.butler.common.views.MoneyView) bindings[1]
            , (com.pelvelix.butler.common.views.SimpleRecyclerView) bindings[3]
            , (com.pelvelix.butler.common.views.SimpleRecyclerView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags leaves the tagged root and price view with plain tags once they have
        // been mapped.
        this.mboundView0.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // Raises the dirty bit so that the first executeBindings pass writes the price.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests; assigning rather than OR-ing also
                // replaces the all-ones starting value.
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
        // Ids other than 4 and 38 return false, telling the caller this layout has no such
        // variable.
        if (4 == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else if (38 == variableId) {
            setViewModel((com.pelvelix.butler.viewmodel.BuyShopViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without raising a dirty bit, and executeBindings never reads it.
     */
    public void setViewModel(@Nullable com.pelvelix.butler.viewmodel.BuyShopViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }
    @Override
    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing the field under the lock means that bits raised during
            // this pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
                // The price is the constant 300.0; it is set only when bit 0x4 is present, and no
                // variable is consulted.
                com.pelvelix.butler.common.views.MoneyView.setMoneyValue(this.priceView, 300.0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
