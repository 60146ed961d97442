/*
 * Gives typed access to the views of the common_layout_form_images_detail layout: a divider view,
 * a title TextView and a RecyclerView. An instance comes either from one of the static inflate
 * overloads or from bind on a view that is already inflated. Both paths go through
 * ViewDataBinding, which creates the concrete subclass and hands the three views to the protected
 * constructor. The view fields are final, so each keeps pointing at the same view for the life of
 * the binding.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_images_detail.
 */
public abstract class CommonLayoutFormImagesDetailBinding extends ViewDataBinding {
    /**
     * Holds the view whose id is rv_list, which the implementation puts in slot 3 of its bindings
     * array.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvImgs;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.view.View vLine;

    /**
     * Receives the views in the order divider, title, list and stores each one once. The local
     * field count goes to ViewDataBinding unchanged.
     */
    protected CommonLayoutFormImagesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View vLine
        , android.widget.TextView tvTitle
        , androidx.recyclerview.widget.RecyclerView rvImgs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLine = vLine;
        this.tvTitle = tvTitle;
        this.rvImgs = rvImgs;
    }

    @NonNull
    public static CommonLayoutFormImagesDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's process-wide default component, which is null unless the app
        // has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormImagesDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views are added to root. Otherwise root only lends
        // layout parameters and may be null.
        return ViewDataBinding.<CommonLayoutFormImagesDetailBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_images_detail, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormImagesDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormImagesDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root has no parent layout parameters until the
        // caller adds it to one.
        return ViewDataBinding.<CommonLayoutFormImagesDetailBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_images_detail, null, false, component);
    }

    public static CommonLayoutFormImagesDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormImagesDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view that was inflated from this layout, keyed by this layout's
        // resource id, and casts the result to this type.
        return (CommonLayoutFormImagesDetailBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_images_detail);
    }
}
