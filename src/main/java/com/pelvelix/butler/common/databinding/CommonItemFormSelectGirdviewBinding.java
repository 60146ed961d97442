/*
 * Exposes the views of one choice cell in a select grid, a LinearLayout wrapper and a TextView for
 * the name. It also holds two bindable values: the SelectListItem shown and whether it is
 * selected. These values live in protected @Bindable fields that the getters read and the
 * subclass's setters write, so every change passes through code that marks bindings dirty and
 * notifies listeners. Static inflate and bind methods create the binding from the
 * common_item_form_select_girdview layout, and the shorter overloads supply the default binding
 * component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_item_form_select_girdview: one choice of FormSelectGridView
 */
public abstract class CommonItemFormSelectGirdviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout itemLayout;
    @NonNull
    public final android.widget.TextView nameView;

    /**
     * Holds the item whose name the subclass writes into nameView; a null item leaves the text
     * null.
     */
    @Bindable
    protected com.pelvelix.butler.common.bean.SelectListItem mItem;

    /**
     * A boxed Boolean, so null is a possible value distinct from false.
     */
    @Bindable
    protected java.lang.Boolean mSelected;

    protected CommonItemFormSelectGirdviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemLayout
        , android.widget.TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemLayout = itemLayout;
        this.nameView = nameView;
    }

    /**
     * Implemented by the subclass, which stores the item, sets its dirty bit, notifies listeners
     * and requests a rebind.
     */
    public abstract void setItem(@Nullable com.pelvelix.butler.common.bean.SelectListItem item);

    @Nullable
    public com.pelvelix.butler.common.bean.SelectListItem getItem() {
        return mItem;
    }

    /**
     * Implemented by the subclass in the same way as setItem, but with a dirty bit of its own.
     */
    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static CommonItemFormSelectGirdviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemFormSelectGirdviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonItemFormSelectGirdviewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_form_select_girdview, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemFormSelectGirdviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the returned root is not attached anywhere.
     */
    @NonNull
    @Deprecated
    public static CommonItemFormSelectGirdviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonItemFormSelectGirdviewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_form_select_girdview, null, false, component);
    }

    public static CommonItemFormSelectGirdviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemFormSelectGirdviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonItemFormSelectGirdviewBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_item_form_select_girdview);
    }
}
