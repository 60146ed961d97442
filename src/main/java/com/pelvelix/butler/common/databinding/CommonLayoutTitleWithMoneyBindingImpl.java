/*
 * Pushes a title string into a text view and an amount into a MoneyView. Each setter stores its
 * field, sets its dirty bit under the object's lock, notifies listeners and requests a rebind.
 * executeBindings takes and clears the bits atomically, unboxes the amount with null read as 0,
 * and updates only the views whose bit, or the rebind-all bit, is set. The constructor marks
 * everything dirty, so both views are filled on the first pass.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.eventbus.BindingIds;

public class CommonLayoutTitleWithMoneyBindingImpl extends CommonLayoutTitleWithMoneyBinding  {

    /**
     * No included layouts and no views mapped by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommonLayoutTitleWithMoneyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots are 0 root, 1 title view and 2 money view; the super call passes slot 2 first
        // because the base constructor takes the money view first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutTitleWithMoneyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvelix.butler.common.views.MoneyView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared after mapping; setRootTag stores this binding on the root for later
        // lookup by bind.
        this.mboundView0.setTag(null);
        this.moneyView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces instead of ORing, because rebind-all covers both views.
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
        if (BindingIds.title == variableId) {
            setTitle((String) variable);
        }
        else if (BindingIds.money == variableId) {
            setMoney((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }
    /**
     * Null is allowed and appears as 0 on the money view.
     */
    public void setMoney(@Nullable Integer Money) {
        this.money = Money;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.money);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing together lets a setter racing this pass set a new bit rather
            // than lose its update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.Integer money = this.money;
        int moneyJavaLangObjectNull = 0;
        int moneyJavaLangObjectNullguardedUnboxmoney0 = 0;

        // safeUnbox yields 0 for null, so setMoney(null) leads to setMoneyValueInt(moneyView, 0);
        // the unboxing runs on every pass, even when only the title is dirty.
        moneyJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(money);

        moneyJavaLangObjectNullguardedUnboxmoney0 = moneyJavaLangObjectNull;

        // 0x6 is the money bit plus rebind-all; after only setTitle the flags are 0x1, 0x1 & 0x6
        // is 0, and the money view is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            com.pelvelix.butler.common.views.MoneyView.setMoneyValueInt(this.moneyView, moneyJavaLangObjectNullguardedUnboxmoney0);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // Dirty bits: 0x1 title, 0x2 money, 0x4 rebind everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
