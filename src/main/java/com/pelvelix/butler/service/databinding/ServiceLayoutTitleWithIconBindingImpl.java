/*
 * Fills the icon-and-title row from a title, an image URL and a click handler. Setters record a
 * dirty bit under the object lock, notify observers and request a rebind. executeBindings then
 * takes and clears the bits and, for each changed input, loads the image, sets the root click
 * handler or sets the title text. The "more" image has an id but no expressions, so it is only
 * found, never updated.
 */
package com.pelvelix.butler.service.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelix.butler.service.R$id;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout;

import binding.BR;

public class ServiceLayoutTitleWithIconBindingImpl extends ServiceLayoutTitleWithIconBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // iv_more carries no binding expressions, so it is located by id and placed at index 3
        // instead of through a binding tag.
        sViewsWithIds.put(R$id.iv_more, 3);
    }
    // views
    @NonNull
    private final XUIWithoutAlphaConstraintLayout mboundView0;

    public ServiceLayoutTitleWithIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views in total: the root at index 0, the title at 1, the icon at 2 and the more
        // image at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ServiceLayoutTitleWithIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pelvelix.butler.common.widget.GlideImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The more image is not cleared here because it was found by id, not by tag.
        this.iconView.setTag(null);
        this.mboundView0 = (XUIWithoutAlphaConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and every mask below includes it, so the next
                // pass rebinds all three inputs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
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
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable ClickListener clickHandler) {
        // Unlike the title-value-operation row, the handler reaches the view only through a
        // rebind, so a change shows up after the next executeBindings.
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps a setter that runs during binding
        // from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String imageUrl = this.imageUrl;
        ClickListener clickHandler = this.clickHandler;

        // 0xa is the imageUrl bit 0x2 or the full bit 0x8; after setImageUrl alone the flags are
        // 0x2, so only the image reloads.
        if ((dirtyFlags & 0xaL) != 0) {
            com.pelvelix.butler.common.widget.GlideImageView.loadUrl(this.iconView, imageUrl);
        }
        // 0xc is the clickHandler bit 0x4 or the full bit; the handler goes on the root layout, so
        // the whole row takes the click.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView0.setBindClick(clickHandler);
        }
        // 0x9 is the title bit 0x1 or the full bit.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): imageUrl
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
