/*
 * Binds the settings-row layout: the icon and title variables go to their views, and root clicks
 * go through one fixed callback to the current click handler. Each setter stores its value, sets
 * its own dirty bit, notifies property observers and requests a rebind. executeBindings snapshots
 * and clears the flags under the lock. It then applies the icon on bit 0x1 or 0x8 and the title on
 * 0x2 or 0x8, and attaches the callback only on the full bit 0x8. A click then reaches
 * onBindingClick, which calls mClickHandler if it is non-null.
 */
package com.pelvelix.butler.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import binding.BR;
import callback.BindingClickHelper;

public class CommonLayoutSettingBindingImpl extends CommonLayoutSettingBinding implements BindingClickHelper.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three slots hold bound views, so no id lookup is needed; the constructor clears each
        // view's tag.
        sViewsWithIds = null;
    }
    @Nullable
    private final com.xuexiang.xui.utils.ClickListener mCallback15;

    public CommonLayoutSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonLayoutSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout) bindings[0]
            , (com.pelvelix.butler.common.widget.GlideImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new BindingClickHelper(this, 1);
        // mCallback15 is assigned first so that the full pass scheduled here can attach it to the
        // root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies the icon, title and click masks at once, so one pass applies every
                // view.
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
        // Each cast follows the BR id: a value of the wrong type for its id fails the cast, and
        // unknown ids return false.
        if (BR.icon == variableId) {
            setIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.xuexiang.xui.utils.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            // No binding mask tests 0x4 on its own, so a new handler changes no view;
            // onBindingClick picks it up on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    public void setIcon(@Nullable android.graphics.drawable.Drawable icon) {
        this.mIcon = icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.icon);
        super.requestRebind();
    }
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String title = mTitle;
        // For example, setTitle("Wi-Fi") leaves the flags at 0x2. 0x2 & 0x9 is zero, so the icon
        // is left alone; 0x2 & 0xa is nonzero, so the title is set; and the click callback is not
        // reattached.
        if ((dirtyFlags & 0x9L) != 0) {
            com.pelvelix.butler.common.widget.GlideImageView.setImageDrawableBinding(this.iconView, icon);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setBindClick(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void onBindingClick(int sourceId, android.view.View callbackArg_0) {
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;
        // clickHandler
        com.xuexiang.xui.utils.ClickListener clickHandler = mClickHandler;


        // With no handler set, the click is dropped instead of throwing.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onDoClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): title
        flag 2 (0x4L): clickHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
