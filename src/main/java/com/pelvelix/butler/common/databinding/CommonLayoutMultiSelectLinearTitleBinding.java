/*
 * Declares the typed handle for the letter title row layout. It has one public TextView field and
 * one bindable SelectItem. The abstract setItem leaves dirty tracking to the concrete subclass,
 * and getItem returns whatever was last stored. The static inflate and bind factories share one
 * rule: overloads without a component pass DataBindingUtil's default component on to the overload
 * that takes one.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_multi_select_linear_title.
 */
public abstract class CommonLayoutMultiSelectLinearTitleBinding extends ViewDataBinding {
    /**
     * Filled by the subclass constructor from the view with id tv_title.
     */
    @NonNull
    public final android.widget.TextView letterView;

    /**
     * The only bindable value. It is null until setItem runs.
     */
    @Bindable
    protected com.pelvelix.butler.common.views.MultiSelectLinearView.SelectItem mItem;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected CommonLayoutMultiSelectLinearTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView letterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.letterView = letterView;
    }

    public abstract void setItem(@Nullable com.pelvelix.butler.common.views.MultiSelectLinearView.SelectItem item);

    @Nullable
    public com.pelvelix.butler.common.views.MultiSelectLinearView.SelectItem getItem() {
        return mItem;
    }

    @NonNull
    public static CommonLayoutMultiSelectLinearTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutMultiSelectLinearTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the title layout by its resource id and casts the result to this binding type.
        return ViewDataBinding.<CommonLayoutMultiSelectLinearTitleBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_title, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutMultiSelectLinearTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutMultiSelectLinearTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and attachToRoot false give a detached row with no parent layout parameters.
        return ViewDataBinding.<CommonLayoutMultiSelectLinearTitleBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_title, null, false, component);
    }

    /**
     * For a view already inflated from this layout, this returns its binding through the default
     * component.
     */
    public static CommonLayoutMultiSelectLinearTitleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutMultiSelectLinearTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having come from the title layout.
        return (CommonLayoutMultiSelectLinearTitleBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_title);
    }
}
