/*
 * Abstract binding type for common_item_workbench_content that exposes its ImageView and TextView
 * as final fields. Each inflate and bind overload ends in a ViewDataBinding call, which inflates
 * or wraps the layout resource and returns the matching binding. The overloads without a component
 * argument pass the default component from DataBindingUtil.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_item_workbench_content.
 */
public abstract class CommonItemWorkbenchContentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;

    protected CommonItemWorkbenchContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass supplies both views from its mapped array: the icon from slot 1 and the
        // title from slot 2.
        this.iconView = iconView;
        this.titleView = titleView;
    }

    @NonNull
    public static CommonItemWorkbenchContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemWorkbenchContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonItemWorkbenchContentBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_workbench_content, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemWorkbenchContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemWorkbenchContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's layout_ attributes are not
        // resolved against any parent, and the caller must attach the view itself.
        return ViewDataBinding.<CommonItemWorkbenchContentBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_workbench_content, null, false, component);
    }

    public static CommonItemWorkbenchContentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemWorkbenchContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated root view of this layout instead of inflating a new one.
        return (CommonItemWorkbenchContentBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_item_workbench_content);
    }
}
