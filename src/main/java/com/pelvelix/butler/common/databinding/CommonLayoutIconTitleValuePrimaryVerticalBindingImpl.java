/*
 * Fills the vertical icon-title-value card by copying title, icon, value text and value hint into
 * their views, and passes a container click to the current click handler. Each setter stores its
 * value, sets one bit in mDirtyFlags, notifies observers and asks for a rebind. executeBindings
 * clears the flags and updates only the views whose own bit, or the full-refresh bit 0x20, is set.
 * setValue and setHint store into the opposite fields, and executeBindings reads them the opposite
 * way, so the value still reaches the text and the hint still reaches the hint. The click handler
 * is read only when a click happens.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvelix.butler.common.R;

import app.eventbus.BindingIds;
import callback.BindingClickHelper;

public class CommonLayoutIconTitleValuePrimaryVerticalBindingImpl extends CommonLayoutIconTitleValuePrimaryVerticalBinding implements BindingClickHelper.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow takes a slot by id (slot 5). Slots 0 to 4 are found through binding tags,
        // which matches the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.iv_arrow, 5);
    }

    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback2;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll replaces that with the
     * single full-refresh bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CommonLayoutIconTitleValuePrimaryVerticalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CommonLayoutIconTitleValuePrimaryVerticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (com.pelvelix.butler.common.widget.GlideImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags read during mapping, which leaves these views' tags free.
        this.container.setTag(null);
        this.iconImage.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickHelper(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x20 is set, but every mask in executeBindings includes 0x20. So every view
            // is reapplied and the click listener is attached again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout. A non-null value of the wrong type fails its cast.
        if (BindingIds.title == variableId) {
            setTitle((java.lang.String) variable);
        } else if (BindingIds.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        } else if (BindingIds.value == variableId) {
            setValue((java.lang.String) variable);
        } else if (BindingIds.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        } else if (BindingIds.hint == variableId) {
            setHint((java.lang.String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.icon);
        super.requestRebind();
    }

    // in this layout mHint holds the shown value and mValue holds the hint
    public void setValue(@Nullable java.lang.String Value) {
        // Bit 0x4 still marks a value change. executeBindings reads mHint under mask 0x24 into the
        // view's text, so setValue("12") shows "12" as the text.
        this.mHint = Value;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.value);
        super.requestRebind();
    }

    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            // The handler is read when a click happens, so this bit starts a pass but no view
            // update depends on it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.clickHandler);
        super.requestRebind();
    }

    public void setHint(@Nullable java.lang.String Hint) {
        // Bit 0x10 marks the hint. Under mask 0x30, mValue is what executeBindings passes to
        // valueView.setHint.
        this.mValue = Hint;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the flags in one locked step means a setter running during the
            // pass sets a fresh bit and schedules another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        android.graphics.drawable.Drawable icon = mIcon;
        // Given the swapped storage, the local named hint holds the value text and the local named
        // value holds the hint.
        java.lang.String hint = mHint;
        java.lang.String value = mValue;

        if ((dirtyFlags & 0x20L) != 0) {
            this.container.setBindClick(this.mCallback2);
        }
        // Each mask pairs one variable bit with 0x20. Example: after setHint the flags are 0x10.
        // 0x10 & 0x30 is nonzero, so the hint is applied, while 0x10 & 0x24 is zero, so the text
        // is left alone.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, icon);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, hint);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.valueView.setHint(value);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The one local copy is both checked and called, so clearing the handler from another
        // thread cannot cause a NullPointerException between the check and the call. sourceId is
        // not consulted, since only one helper exists.
        final com.xuexiang.xui.utils.ClickListener mClickHandler = this.mClickHandler;
        // localize variables for thread safety
        // clickHandler != null
        boolean mClickHandlerJavaLangObjectNull = false;

        mClickHandlerJavaLangObjectNull = (mClickHandler) != (null);
        // With no handler set, the click does nothing.
        if (mClickHandlerJavaLangObjectNull) {
            mClickHandler.onDoClick(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): icon
        flag 2 (0x4L): value
        flag 3 (0x8L): clickHandler
        flag 4 (0x10L): hint
        flag 5 (0x20L): null
    flag mapping end*/
}
