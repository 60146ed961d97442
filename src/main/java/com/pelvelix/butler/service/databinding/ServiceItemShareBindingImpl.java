/*
 * Concrete binding for a share list entry. setShareItem stores the item and sets flag 0,
 * invalidateAll sets flag 1, and executeBindings refreshes the icon and title whenever either flag
 * is set. The icon is looked up through AppUtils.getDrawableValue from the item's integer image
 * value.
 */
package com.pelvelix.butler.service.databinding;

import app.ui.AppUtils;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelix.butler.service.R$id;
import com.pelvelix.butler.service.bean.service.ShareMenuItem;

import bindings.BR;

public class ServiceItemShareBindingImpl extends ServiceItemShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The content ConstraintLayout has an id but no expression, so it gets fixed slot 3, while
        // slot 0 is the root and slots 1 and 2 the bound icon and title, four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R$id.clayout_content, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout6;

    public ServiceItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.iconView.setTag(null);
        // The outermost view is a LinearLayout kept in its own field, because the inherited
        // rootLayout already refers to the inner ConstraintLayout from slot 3.
        this.rootLayout6 = (LinearLayout) bindings[0];
        this.rootLayout6.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 is the full-refresh bit, and it lies inside the 0x3 mask, so the first
                // bind fills both views.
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
            // Any other id returns false, which signals that the variable is not declared by this
            // layout.
            if (BR.shareItem == variableId) {
                setShareItem((ShareMenuItem) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setShareItem(@Nullable ShareMenuItem ShareItem) {
        this.shareItem = ShareItem;
        synchronized(this) {
            // Flag 0 is also inside the 0x3 mask, so a new item redraws both the icon and the
            // title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.shareItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets a setShareItem that arrives during binding
            // set a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShareMenuItem shareItem = this.shareItem;
        String shareItemGetTitle = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxShareItemGetImageShareItemGetImage = null;
        int shareItemGetImage = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // When shareItem is null, the title stays null and the image value stays 0, and
                // that 0 is still passed to AppUtils.getDrawableValue.
                if (shareItem != null) {
                    // read shareItem.title
                    shareItemGetTitle = shareItem.getTitle();
                    // read shareItem.image
                    shareItemGetImage = shareItem.getImage();
                }


                // read AppUtils.getDrawableValue(shareItem.image)
                androidxDatabindingViewDataBindingSafeUnboxShareItemGetImageShareItemGetImage = AppUtils.getDrawableValue(shareItemGetImage);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.iconView, androidxDatabindingViewDataBindingSafeUnboxShareItemGetImageShareItemGetImage);
            TextViewBindingAdapter.setText(this.titleText, shareItemGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shareItem
        flag 1 (0x2L): null
    flag mapping end*/
}
