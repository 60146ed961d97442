/*
 * Exposes the title TextView of the common_item_linkage_left row, along with two bindable values:
 * an untyped item and a selected flag. Both live in protected @Bindable fields that the getters
 * read and the subclass's abstract setters write. Static inflate and bind methods build the
 * binding from the layout, and the shorter overloads fill in the default binding component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_item_linkage_left.
 */
public abstract class CommonItemLinkageLeftBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Typed as Object, so any value can be bound, and reading it back needs a cast by the caller.
     */
    @Bindable
    protected java.lang.Object mItem;

    /**
     * A boxed Boolean, so null is possible alongside true and false.
     */
    @Bindable
    protected java.lang.Boolean mSelected;

    protected CommonItemLinkageLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    /**
     * The subclass stores the value, sets its dirty bit, notifies listeners and requests a rebind.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    /**
     * Implemented like setItem, but with a separate dirty bit.
     */
    public abstract void setSelected(@Nullable java.lang.Boolean selected);

    @Nullable
    public java.lang.Boolean getSelected() {
        return mSelected;
    }

    @NonNull
    public static CommonItemLinkageLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemLinkageLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonItemLinkageLeftBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_linkage_left, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemLinkageLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the result comes back detached.
     */
    @NonNull
    @Deprecated
    public static CommonItemLinkageLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonItemLinkageLeftBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_linkage_left, null, false, component);
    }

    public static CommonItemLinkageLeftBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemLinkageLeftBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonItemLinkageLeftBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_item_linkage_left);
    }
}
