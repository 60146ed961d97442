/*
 * Declares the view handles and bindable variables of the icon-title-value row layout, plus static
 * helpers that either inflate that layout or attach to a view already inflated from it. Every
 * helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.common_layout_icon_title_value_primary and casts the result to this type, so that
 * layout must produce a subclass of this class. The views are fixed once, in the constructor. The
 * five protected variables hold the values a subclass writes into those views during its binding
 * pass.
 */
package com.pelvelix.butler.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.widget.GlideImageView;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout;

public abstract class CommonLayoutIconTitleValuePrimaryBinding extends ViewDataBinding {
    @NonNull
    public final XUIWithoutAlphaConstraintLayout container;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final GlideImageView iconImage;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView valueView;
    @Bindable
    protected Drawable mIcon;
    @Bindable
    protected String mTitle;
    @Bindable
    protected String mHint;
    @Bindable
    protected String mValue;
    @Bindable
    protected ClickListener mClickHandler;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * come from the slot array built when the layout is mapped.
     */
    protected CommonLayoutIconTitleValuePrimaryBinding(Object _bindingComponent, View _root, int _localFieldCount, XUIWithoutAlphaConstraintLayout container, ImageView iconView, GlideImageView iconImage, TextView titleView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.iconView = iconView;
        this.iconImage = iconImage;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    @NonNull
    public static CommonLayoutIconTitleValuePrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonLayoutIconTitleValuePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonLayoutIconTitleValuePrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonLayoutIconTitleValuePrimaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_layout_icon_title_value_primary, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonLayoutIconTitleValuePrimaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommonLayoutIconTitleValuePrimaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_layout_icon_title_value_primary, null, false, component);
    }

    /**
     * The view must be the root of this layout, or the binding cannot be matched to it. The
     * default component is used.
     */
    public static CommonLayoutIconTitleValuePrimaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutIconTitleValuePrimaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutIconTitleValuePrimaryBinding) bind(component, view, R.layout.common_layout_icon_title_value_primary);
    }
}
