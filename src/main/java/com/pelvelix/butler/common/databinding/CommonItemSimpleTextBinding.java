/*
 * Declares the binding for a plain text row: one TextView and a String `item`. The static inflate
 * and bind factories resolve to ViewDataBinding's inflateInternal or bind with this row's layout.
 * The overloads without a component use the default one from DataBindingUtil. A subclass supplies
 * setItem, which stores the string in mItem and schedules the text update.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_item_simple_text.
 */
public abstract class CommonItemSimpleTextBinding extends ViewDataBinding {
    /**
     * Taken from slot 1 of the subclass's bindings array. It receives the item text.
     */
    @NonNull
    public final android.widget.TextView textView;

    @Bindable
    protected java.lang.String mItem;

    protected CommonItemSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView
    ) {
        // The subclass passes 0 because no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @NonNull
    public static CommonItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<CommonItemSimpleTextBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_simple_text, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemSimpleTextBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root.
        return ViewDataBinding.<CommonItemSimpleTextBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_simple_text, null, false, component);
    }

    public static CommonItemSimpleTextBinding bind(@NonNull View view) {
        // Wraps an already inflated view with the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be this layout's root.
        return (CommonItemSimpleTextBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_item_simple_text);
    }
}
