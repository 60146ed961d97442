/*
 * Declares the binding for a workbench add row that exposes one ImageView and holds no variables.
 * The static inflate and bind factories pass this row's layout to ViewDataBinding's
 * inflateInternal or bind. The overloads without a component fall back to the default one from
 * DataBindingUtil. There is no setter, so the icon is reached only through the public field.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_item_workbench_add.
 */
public abstract class CommonItemWorkbenchAddBinding extends ViewDataBinding {
    /**
     * The icon view, exposed for callers to change directly.
     */
    @NonNull
    public final android.widget.ImageView iconView;

    protected CommonItemWorkbenchAddBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView iconView
    ) {
        // Stores the local field count in the base; the icon is assigned next.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
    }

    @NonNull
    public static CommonItemWorkbenchAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemWorkbenchAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the row is added to root. Otherwise root only supplies layout
        // parameters.
        return ViewDataBinding.<CommonItemWorkbenchAddBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_workbench_add, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemWorkbenchAddBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemWorkbenchAddBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<CommonItemWorkbenchAddBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_workbench_add, null, false, component);
    }

    public static CommonItemWorkbenchAddBinding bind(@NonNull View view) {
        // Wraps an already inflated view, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemWorkbenchAddBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be this layout's root.
        return (CommonItemWorkbenchAddBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_item_workbench_add);
    }
}
