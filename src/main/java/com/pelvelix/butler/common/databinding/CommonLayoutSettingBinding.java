/*
 * Base type for the settings-row layout. It exposes the XUIWithoutAlphaConstraintLayout root, a
 * GlideImageView icon and a title TextView, and holds a click handler, an icon drawable and a
 * title as bindable variables. It declares no setters for them, so code that holds only this type
 * changes them through setVariable with the BR ids. inflate and bind resolve to the
 * common_layout_setting layout, using DataBindingUtil's default component unless one is given.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutSettingBinding extends ViewDataBinding {
    /**
     * The subclass reads this at click time rather than while binding.
     */
    @Bindable protected com.xuexiang.xui.utils.ClickListener mClickHandler;
    /**
     * The subclass passes this to the icon view through GlideImageView.setImageDrawableBinding
     * when it binds.
     */
    @Bindable protected android.graphics.drawable.Drawable mIcon;
    @Bindable protected String mTitle;
    // views
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout rootLayout;
    @NonNull
    public final com.pelvelix.butler.common.widget.GlideImageView iconView;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Views arrive root, icon, title, which matches both the field order and the subclass's slots
     * 0 to 2.
     */
    protected CommonLayoutSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout rootLayout
        , com.pelvelix.butler.common.widget.GlideImageView iconView
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @NonNull
    public static CommonLayoutSettingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonLayoutSettingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonLayoutSettingBinding inflateDetached(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached root.
        return inflateWithParent(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CommonLayoutSettingBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutSettingBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_setting, root, attachToParent, component);
    }
    public static CommonLayoutSettingBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonLayoutSettingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding of an existing view by layout id and casts it to this type.
        return (CommonLayoutSettingBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_setting);
    }
}
