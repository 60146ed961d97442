/*
 * Declares the binding for a list-content row: an inner ConstraintLayout, a content TextView and
 * one untyped `item`. Static inflate and bind factories hand this row's layout to
 * ViewDataBinding's inflateInternal or bind. The overloads without a component use the default one
 * from DataBindingUtil. A subclass supplies setItem, which records the value in mItem and
 * schedules a rebind. getItem returns the last stored value, or null.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_item_multi_list_content.
 */
public abstract class CommonItemMultiListContentBinding extends ViewDataBinding {
    /**
     * Taken from slot 2 of the subclass's bindings array, found by id.
     */
    @NonNull
    public final android.widget.TextView contentView;
    /**
     * Taken from slot 1, an inner layout found by id. It is not the row's root view, which sits in
     * slot 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Bindable
    protected java.lang.Object mItem;

    protected CommonItemMultiListContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView contentView
    ) {
        // The subclass passes 0 because it watches no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentView = contentView;
    }

    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static CommonItemMultiListContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards to the component overload with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemMultiListContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the row is added to root. root also supplies layout
        // parameters.
        return ViewDataBinding.<CommonItemMultiListContentBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_multi_list_content, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemMultiListContentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemMultiListContentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root view is not attached anywhere.
        return ViewDataBinding.<CommonItemMultiListContentBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_multi_list_content, null, false, component);
    }

    public static CommonItemMultiListContentBinding bind(@NonNull View view) {
        // Binds an already inflated view from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemMultiListContentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from this row's layout.
        return (CommonItemMultiListContentBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_item_multi_list_content);
    }
}
