/*
 * Exposes the views of a level row, a ConstraintLayout and the TextView that shows the level, plus
 * one bindable String value. The value sits in a protected @Bindable field that getItem reads and
 * the subclass's setItem writes, which also marks the binding dirty. Static inflate and bind
 * methods build the binding from the common_item_level layout, and the shorter overloads supply
 * the default binding component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_item_level.
 */
public abstract class CommonItemLevelBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final android.widget.TextView levelText;

    /**
     * The subclass writes this string unchanged into levelText.
     */
    @Bindable
    protected java.lang.String mItem;

    /**
     * Takes the views the subclass resolved; both fields are final and set only here.
     */
    protected CommonItemLevelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.TextView levelText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.levelText = levelText;
    }

    /**
     * Implemented by the subclass to store the string, set its dirty bit and request a rebind.
     */
    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @NonNull
    public static CommonItemLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonItemLevelBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_level, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemLevelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the row's root view comes back detached.
     */
    @NonNull
    @Deprecated
    public static CommonItemLevelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonItemLevelBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_level, null, false, component);
    }

    public static CommonItemLevelBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemLevelBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonItemLevelBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_item_level);
    }
}
