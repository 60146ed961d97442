/*
 * Abstract binding type for common_layout_add_button, exposing one TextView as addButton. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, with or
 * without a parent, and bind wraps an existing root. The forms without a component fall through to
 * the deprecated ones, using DataBindingUtil's default component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_add_button.
 */
public abstract class CommonLayoutAddButtonBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView addButton;

    protected CommonLayoutAddButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView addButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Holds the view the subclass reads from slot 1, which its id table maps to tv_add.
        this.addButton = addButton;
    }

    @NonNull
    public static CommonLayoutAddButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutAddButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutAddButtonBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_add_button, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutAddButtonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutAddButtonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching: the caller must add the returned root to a container itself.
        return ViewDataBinding.<CommonLayoutAddButtonBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_add_button, null, false, component);
    }

    public static CommonLayoutAddButtonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutAddButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a binding over the given view instead of inflating; the view is expected to be
        // the root of common_layout_add_button.
        return (CommonLayoutAddButtonBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_add_button);
    }
}
