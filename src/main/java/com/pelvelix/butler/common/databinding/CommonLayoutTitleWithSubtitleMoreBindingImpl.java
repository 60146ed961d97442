/*
 * Concrete binding for the title/subtitle/more row that turns setter calls into view updates on a
 * deferred pass. Each setter stores its value, ORs one bit into dirtyFlags under the instance
 * lock, notifies observers and requests a rebind. executeBindings later snapshots and clears the
 * flags, then updates only the views whose bits are set. Bit 0x20 stands for invalidate-all and is
 * part of every mask, so the first pass after construction writes every view.
 */
package com.pelvelix.butler.common.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pelvelix.butler.common.R$drawable;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaConstraintLayout;

import app.eventbus.BindingIds;

public class CommonLayoutTitleWithSubtitleMoreBindingImpl extends CommonLayoutTitleWithSubtitleMoreBinding {

    /**
     * Both values are null, so mapBindings collects only the tagged views into the three slots
     * read below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray sparseIntArray = null;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20 before
     * any binding pass runs.
     */
    private long dirtyFlags = -1L;

    public CommonLayoutTitleWithSubtitleMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, sparseIntArray));
    }

    private CommonLayoutTitleWithSubtitleMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, the clickable layout. Slots 1 and 2 are the title and more
        // text views, and this order must match the base constructor's parameters.
        super(bindingComponent, root, 0
                , (XUIAlphaConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
        );
        // The tags used to locate these views are cleared once the views are mapped.
        this.clickableLayout.setTag(null);
        this.titleView.setTag(null);
        this.moreView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x20 alone matches every mask in
            // executeBindings, so all five values are pushed on the next pass.
            dirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was ignored.
        boolean variableSet = true;
        if (BindingIds.subtitle == variableId) {
            setSubtitle((String) objVariable);
        } else if (BindingIds.title == variableId) {
            setTitle((String) objVariable);
        } else if (BindingIds.clickHandler == variableId) {
            setClickHandler((ClickListener) objVariable);
        } else if (BindingIds.iconEnabled == variableId) {
            setIconEnabled((Boolean) objVariable);
        } else if (BindingIds.hint == variableId) {
            setHint((String) objVariable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit layout: subtitle 0x1, title 0x2, click handler 0x4, icon flag 0x8, hint 0x10. Each
     * setter ORs in its own bit, so several calls made before one pass are merged into that pass.
     */
    @Override
    public void setClickHandler(@Nullable ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setIconEnabled(@Nullable Boolean IconEnabled) {
        this.iconEnabled = IconEnabled;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.iconEnabled);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.titleText = Title;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitleText = Subtitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }

    public void setHint(@Nullable String hint) {
        this.hintText = hint;
        synchronized (this) {
            dirtyFlags |= 0x10L;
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
        // Copying and clearing under the lock means a setter racing this pass sets a fresh bit and
        // gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String subtitle = this.subtitleText;
        String title = this.titleText;
        ClickListener clickHandler = this.clickHandler;
        Boolean iconEnabled = this.iconEnabled;
        String hint = this.hintText;

        Drawable drawableRightMoreView = null;

        // Example: if only setIconEnabled was called, the flags are 0x8. 0x8 & 0x28 is nonzero, so
        // the drawable is worked out here and applied below, while the title and subtitle are left
        // untouched.
        if ((dirtyFlags & 0x28L) != 0) {
            boolean iconEnabledNotNull = iconEnabled != null;
            if (iconEnabledNotNull) {
                // These extra bits only record which branch was taken; none of the masks below
                // test them.
                dirtyFlags |= 0x80L;
            } else {
                dirtyFlags |= 0x40L;
            }

            // Null and false both give false here, so either one shows the gray icon.
            boolean iconEnabledValue = iconEnabledNotNull && ViewDataBinding.safeUnbox(iconEnabled);
            if (iconEnabledValue) {
                dirtyFlags |= 0x200L;
            } else {
                dirtyFlags |= 0x100L;
            }

            // the gray "more" icon is shown unless the flag is set to true
            if (!iconEnabledValue) {
                drawableRightMoreView = AppCompatResources.getDrawable(moreView.getContext(), R$drawable.common_icon_more_gray);
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The XUI layout receives the listener, null included, whenever the click-handler bit
            // or 0x20 is set.
            this.clickableLayout.setBindClick(clickHandler);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // When the flag is true, drawableRightMoreView stays null, so the more view is given
            // no right drawable.
            TextViewBindingAdapter.setDrawableRight(this.moreView, drawableRightMoreView);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The subtitle is written into moreView. The hint goes into that same view when bit
            // 0x10 is set.
            TextViewBindingAdapter.setText(this.moreView, subtitle);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.moreView.setHint(hint);
        }
    }
}
