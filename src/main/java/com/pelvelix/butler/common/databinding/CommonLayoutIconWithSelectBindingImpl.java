/*
 * Implements the icon-with-select binding. Five setters store an icon, a title, a hint, a subtitle
 * and a click handler; each sets its own bit in dirtyFlags and requests a rebind. executeBindings
 * then updates only the views whose bits are set, and hides the icon view with GONE while the icon
 * is null. One click listener is built in the constructor, with this class as its callback, and is
 * attached to rootLayout on a full-refresh pass. _internalCallbackOnClick passes the tapped view
 * to whichever clickHandler is current at that moment, so replacing the handler needs no view
 * update.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.xuexiang.xui.utils.ClickListener;

import app.eventbus.BindingIds;
import callback.BindingClickHelper;

public class CommonLayoutIconWithSelectBindingImpl extends CommonLayoutIconWithSelectBinding implements BindingClickHelper.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings locates every view through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCard;
    /**
     * Built once in the constructor, with this binding as callback and source id 1; because the
     * field is final, the same listener serves for the binding's whole lifetime.
     */
    @Nullable
    private final ClickListener clickListener;
    // status bit flag fields
    private long dirtyFlags = -1L;

    public CommonLayoutIconWithSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root card, 1 rootLayout, 2 the icon, 3 the title and 4 the
        // subtitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CommonLayoutIconWithSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.rootCard = (androidx.cardview.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new BindingClickHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit; bits 0x1, 0x2, 0x4, 0x8 and 0x10 belong to the
                // icon, title, click handler, hint and subtitle in that order.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BindingIds.text == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BindingIds.clickHandler == variableId) {
            setClickHandler((ClickListener) variable);
        }
        else if (BindingIds.hint == variableId) {
            setHint((java.lang.String) variable);
        }
        else if (BindingIds.subtitle == variableId) {
            setSubtitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.icon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.icon);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // The title is published under BindingIds.text, the same id that setVariable maps to
        // setTitle.
        notifyPropertyChanged(BindingIds.text);
        super.requestRebind();
    }
    public void setClickHandler(@Nullable ClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            // Bit 0x4 appears in no mask in executeBindings, because the click path reads
            // clickHandler at tap time and only the stored field matters.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.clickHandler);
        super.requestRebind();
    }
    public void setHint(@Nullable java.lang.String Hint) {
        this.hint = Hint;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.hint);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.subtitle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the full-refresh pass and the icon, title, hint and subtitle bits lead to view
        // writes; any other bits are cleared without effect.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = this.icon;
        java.lang.String title = this.title;
        java.lang.String hint = this.hint;
        java.lang.String subtitle = this.subtitle;
        // the icon view is hidden while no drawable is set
        int iconVisibility = View.VISIBLE;
        // Visibility depends only on whether the icon is null. For example, a mask of 0x1 with a
        // null icon gives GONE, and a later setIcon with a drawable gives VISIBLE.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean hasIcon = icon != null;
            dirtyFlags |= hasIcon ? 0x80L : 0x40L;
            if (!hasIcon) {
                iconVisibility = View.GONE;
            }
        }
        // Only the full-refresh bit rebinds the click listener, so it is attached after
        // construction or invalidateAll and never on a plain setter pass.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setBindClick(this.clickListener);
        }
        // Uses the same 0x21 mask as the visibility computation, so the default VISIBLE is never
        // applied without being recomputed from the icon.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, icon);
            this.iconView.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0x30 is the subtitle bit plus the full-refresh bit.
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, subtitle);
        }
        // The hint is drawn in the subtitle view while that view's text is empty; 0x28 is the hint
        // bit plus the full-refresh bit.
        if ((dirtyFlags & 0x28L) != 0) {
            this.subtitleView.setHint(hint);
        }
    }

    /**
     * sourceId is not checked because only one listener, with id 1, exists; a null clickHandler
     * turns the tap into a no-op.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        ClickListener clickHandler = this.clickHandler;

        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
            clickHandler.onDoClick(callbackArg_0);
        }
    }
}
