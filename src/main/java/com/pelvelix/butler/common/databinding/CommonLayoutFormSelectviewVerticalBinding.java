/*
 * Declares the binding type for the common_layout_form_selectview_vertical layout, exposing a
 * title TextView and a value TextView, and provides static factories for it. Inflation goes
 * through ViewDataBinding.inflateInternal and binding an existing view goes through
 * ViewDataBinding.bind, both keyed by this layout's id. When no component is passed,
 * DataBindingUtil.getDefaultComponent() is used. CommonLayoutFormSelectviewVerticalBindingImpl
 * supplies the views to the protected constructor.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_selectview_vertical: title and the chosen value
 */
public abstract class CommonLayoutFormSelectviewVerticalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvValue;

    /**
     * Arguments are taken positionally: the subclass passes bindings[1] as tvTitle and bindings[2]
     * as tvValue, so the parameter order must stay in step with those slots.
     */
    protected CommonLayoutFormSelectviewVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvValue = tvValue;
    }

    @NonNull
    public static CommonLayoutFormSelectviewVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil.getDefaultComponent() so callers need not pass a component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectviewVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectviewVerticalBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_selectview_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormSelectviewVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectviewVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so the root view comes back detached.
        return ViewDataBinding.<CommonLayoutFormSelectviewVerticalBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_selectview_vertical, null, false, component);
    }

    public static CommonLayoutFormSelectviewVerticalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormSelectviewVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutFormSelectviewVerticalBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_selectview_vertical);
    }
}
