/*
 * Holds the views of the common_layout_tags layout: a title text and a list are final fields,
 * filled in by the subclass through the protected constructor. The inflate overloads all funnel
 * into ViewDataBinding.inflateInternal with the common_layout_tags id, and bind wraps a view that
 * has already been inflated. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_tags.
 */
public abstract class CommonLayoutTagsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tagTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView tagsList;

    protected CommonLayoutTagsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tagTitle
        , androidx.recyclerview.widget.RecyclerView tagsList
    ) {
        // The views come in already resolved; this class only stores them.
        super(_bindingComponent, _root, _localFieldCount);
        this.tagTitle = tagTitle;
        this.tagsList = tagsList;
    }

    @NonNull
    public static CommonLayoutTagsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; when attachToRoot is false, root only contributes
        // layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTagsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutTagsBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_tags, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutTagsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTagsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // The root is inflated with no parent and never attached.
        return ViewDataBinding.<CommonLayoutTagsBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_tags, null, false, component);
    }

    public static CommonLayoutTagsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutTagsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view belongs to the common_layout_tags layout.
        return (CommonLayoutTagsBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_tags);
    }
}
