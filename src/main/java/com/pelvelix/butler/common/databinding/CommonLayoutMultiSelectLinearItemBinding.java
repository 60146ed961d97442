/*
 * Declares the typed handle for the item row layout. It exposes two public view fields and two
 * bindable values, a SelectItem and a nullable Boolean selected flag. Static factories either
 * inflate the layout or attach to a view already inflated from it. The setters are abstract so the
 * concrete subclass can set its dirty bits and request a rebind, while the getters only return the
 * stored fields. Each factory without a component argument forwards DataBindingUtil's default
 * component to the overload that takes one.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_multi_select_linear_item.
 */
public abstract class CommonLayoutMultiSelectLinearItemBinding extends ViewDataBinding {
    /**
     * Filled by the subclass constructor from the view with id clayout_content.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    /**
     * Filled from the view with id tv_title, not from a view named after this field.
     */
    @NonNull
    public final android.widget.TextView nameView;

    /**
     * Written only through setItem. It stays null until that is called.
     */
    @Bindable
    protected com.pelvelix.butler.common.views.MultiSelectLinearView.SelectItem mItem;

    /**
     * Kept as a boxed Boolean, so it can be null. Code that unboxes getSelected() must check for
     * null first.
     */
    @Bindable
    protected java.lang.Boolean mSelected;

    /**
     * _localFieldCount is how many observable fields the base class tracks. The subclass passes 0.
     */
    protected CommonLayoutMultiSelectLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.nameView = nameView;
    }

    public abstract void setItem(@Nullable com.pelvelix.butler.common.views.MultiSelectLinearView.SelectItem item);

    @Nullable
    public com.pelvelix.butler.common.views.MultiSelectLinearView.SelectItem getItem() {
        return mItem;
    }

    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static CommonLayoutMultiSelectLinearItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutMultiSelectLinearItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the item layout through the data binding machinery and returns
        // the binding cast to this type.
        return ViewDataBinding.<CommonLayoutMultiSelectLinearItemBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_item, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutMultiSelectLinearItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutMultiSelectLinearItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row is built detached and without
        // parent layout parameters.
        return ViewDataBinding.<CommonLayoutMultiSelectLinearItemBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_item, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static CommonLayoutMultiSelectLinearItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutMultiSelectLinearItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding found for view belongs to the item layout.
        return (CommonLayoutMultiSelectLinearItemBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear_item);
    }
}
