/*
 * Declares the typed handle for a setting row layout with an icon, a title and a value text. It
 * has no bindable values, so callers set the three public views directly. The static factories
 * inflate the layout or wrap a view already inflated from it. Overloads without a component
 * argument pass DataBindingUtil's default component to the overload that takes one.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_setting_old.
 */
public abstract class CommonLayoutSettingOldBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from the view with id iv_icon.
     */
    @NonNull
    public final android.widget.ImageView iconView;
    /**
     * Filled from the view with id tv_title.
     */
    @NonNull
    public final android.widget.TextView settingTitleView;
    /**
     * Filled from the view with id tv_content, not one named after this field, so look for
     * tv_content when editing the layout.
     */
    @NonNull
    public final android.widget.TextView valueView;

    /**
     * The three views arrive in the order icon, title, value. The subclass constructor passes them
     * by position, so this order must match its casts.
     */
    protected CommonLayoutSettingOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView settingTitleView
        , android.widget.TextView valueView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.settingTitleView = settingTitleView;
        this.valueView = valueView;
    }

    @NonNull
    public static CommonLayoutSettingOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutSettingOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the setting layout and returns it cast to this binding.
        return ViewDataBinding.<CommonLayoutSettingOldBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_setting_old, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutSettingOldBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutSettingOldBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach produce a detached row.
        return ViewDataBinding.<CommonLayoutSettingOldBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_setting_old, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static CommonLayoutSettingOldBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutSettingOldBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view came from the setting layout.
        return (CommonLayoutSettingOldBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_setting_old);
    }
}
