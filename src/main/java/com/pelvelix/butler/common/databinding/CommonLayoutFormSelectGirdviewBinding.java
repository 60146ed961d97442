/*
 * Holds typed references to the label TextView and the RecyclerView of the
 * common_layout_form_select_girdview layout, so callers can reach them without looking them up by
 * id. The static inflate and bind factories pass this layout's id and a binding component to
 * ViewDataBinding, which creates the concrete subclass. When the caller gives no component, the
 * factories use the default one. The subclass then finds the views and passes them to the
 * protected constructor, and the fields are never reassigned after that.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_select_girdview.
 */
public abstract class CommonLayoutFormSelectGirdviewBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvLabel;

    /**
     * Views come in already found by the subclass; the base constructor runs first, then each
     * field is assigned exactly once.
     */
    protected CommonLayoutFormSelectGirdviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabel
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.recyclerView = recyclerView;
    }

    /**
     * With attachToRoot true the new tree is added to root; with false, root only supplies layout
     * params and the caller must add the returned root view itself.
     */
    @NonNull
    public static CommonLayoutFormSelectGirdviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectGirdviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectGirdviewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_girdview, root, attachToRoot, component);
    }

    /**
     * Passes a null parent, so the inflated root's layout_ attributes are not resolved against any
     * container.
     */
    @NonNull
    public static CommonLayoutFormSelectGirdviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectGirdviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectGirdviewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_girdview, null, false, component);
    }

    /**
     * Wraps a hierarchy already inflated from this layout instead of inflating a new one; the base
     * result is cast to this type.
     */
    public static CommonLayoutFormSelectGirdviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as bind(View), but takes an explicit component instead of the default.
     */
    @Deprecated
    public static CommonLayoutFormSelectGirdviewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutFormSelectGirdviewBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_select_girdview);
    }
}
