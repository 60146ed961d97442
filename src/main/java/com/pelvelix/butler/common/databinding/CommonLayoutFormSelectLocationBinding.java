/*
 * Gives typed, non-null access to the title and content TextViews of the
 * common_layout_form_select_location layout. Each static factory hands this layout's id and a
 * binding component to ViewDataBinding. If no component is given, the default from DataBindingUtil
 * is used. ViewDataBinding creates the concrete subclass, which supplies the two views to the
 * protected constructor, and the fields stay fixed after that.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_select_location.
 */
public abstract class CommonLayoutFormSelectLocationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentText;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Takes titleText before contentText, the order in which the subclass passes slots 1 and 2;
     * the base constructor runs before either field is set.
     */
    protected CommonLayoutFormSelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView contentText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    /**
     * With attachToRoot true the new tree is added to root; otherwise root only lends layout
     * params.
     */
    @NonNull
    public static CommonLayoutFormSelectLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; resolves this layout's id and delegates to inflateInternal with the given
     * component.
     */
    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectLocationBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_location, root, attachToRoot, component);
    }

    /**
     * A null parent means the inflated root's layout_ attributes are not resolved against a
     * container.
     */
    @NonNull
    public static CommonLayoutFormSelectLocationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates detached: root is null and attachToRoot is false.
     */
    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectLocationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectLocationBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_location, null, false, component);
    }

    /**
     * Wraps an existing view of this layout rather than inflating; the base result is cast to this
     * type.
     */
    public static CommonLayoutFormSelectLocationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormSelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutFormSelectLocationBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_select_location);
    }
}
