/*
 * Fills one goods list card from a GoodsListItemBean. setItem sets bit 0x1 and requests a rebind,
 * and invalidateAll, called once from the constructor, sets bit 0x2. executeBindings takes and
 * clears the flags under the lock. It loads the cover only on the full pass, and sets the title
 * and first value when either bit is set and the item is non-null. No observable slot is
 * registered, so changes made inside a bean after it is set are not picked up.
 */
package com.pelvelix.butler.goods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.widget.GlideImageView;
import com.pelvelix.butler.goods.R;
import com.pelvelix.butler.service.bean.GoodsListItemBean;

import binding.BR;

public class GoodsItemGoodsListBindingImpl extends GoodsItemGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These views are found by id, and each value is the view's index in the bindings array.
        // The card at index 0 and the cover at index 1 are found by their binding tags instead.
        sViewsWithIds.put(R.id.clayout_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_title_0, 4);
        sViewsWithIds.put(R.id.tv_title_1, 5);
        sViewsWithIds.put(R.id.tv_title_2, 6);
        sViewsWithIds.put(R.id.tv_title_3, 7);
        sViewsWithIds.put(R.id.tv_value_0, 8);
        sViewsWithIds.put(R.id.tv_value_1, 9);
        sViewsWithIds.put(R.id.tv_value_2, 10);
        sViewsWithIds.put(R.id.tv_value_3, 11);
    }
    // views
    @NonNull
    private final CardView cardRoot;

    /**
     * Bit 0x1 is the item, bit 0x2 the full rebind.
     */
    private long mDirtyFlags = -1L;

    public GoodsItemGoodsListBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array has 12 slots: 0 the card, 1 the cover, and 2 to 11 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
            sIncludes, sViewsWithIds));
    }
    private GoodsItemGoodsListBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], 
            (GlideImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4],
            (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7],
            (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10],
            (TextView) bindings[11]);
        // Clears the binding tags that mapBindings used to find these views.
        this.ivCover.setTag(null);
        // initialize components
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets only bit 0x2, so the first executeBindings loads the cover, plus the text if an
        // item has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for any id other than BR.item, telling the caller that the variable was
        // ignored.
        if (BR.item == variableId) {
            setItem((GoodsListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable GoodsListItemBean Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is observed, so every field change is reported as
        // not handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only on the full pass, so later setItem calls do not reload the cover.
            GlideImageView.loadUrl(this.ivCover, null);
        }
        // Mask 0x3 covers both a new item and the full pass. For example, an item set before the
        // first frame gives flags 0x3, so both this step and the cover step run, while a later
        // setItem gives 0x1 and updates only the text.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            this.tvTitle.setText(item.getId());
            // String.valueOf turns the state into text before it reaches the view.
            this.tvValue0.setText(String.valueOf(item.getState()));
        }
    }
}
