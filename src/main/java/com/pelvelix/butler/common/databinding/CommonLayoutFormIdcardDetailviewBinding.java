/*
 * Abstract binding type for common_layout_form_idcard_detailview that exposes two ImageViews,
 * frontImage and backImage. Each inflate overload creates the layout from its resource id,
 * optionally under a parent, and each bind overload wraps an existing root. The overloads without
 * a component argument supply DataBindingUtil's default component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_idcard_detailview.
 */
public abstract class CommonLayoutFormIdcardDetailviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView frontImage;

    protected CommonLayoutFormIdcardDetailviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView frontImage
        , android.widget.ImageView backImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The subclass passes the view with id iv_left as frontImage and iv_right as backImage, so
        // the sides follow those ids.
        this.frontImage = frontImage;
        this.backImage = backImage;
    }

    @NonNull
    public static CommonLayoutFormIdcardDetailviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated layout is added to root as a child; with false,
        // root only supplies layout parameters for its root view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormIdcardDetailviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormIdcardDetailviewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_idcard_detailview, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormIdcardDetailviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormIdcardDetailviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach: the caller places the returned root itself.
        return ViewDataBinding.<CommonLayoutFormIdcardDetailviewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_idcard_detailview, null, false, component);
    }

    public static CommonLayoutFormIdcardDetailviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormIdcardDetailviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns a typed binding for a view that is already the root of this layout.
        return (CommonLayoutFormIdcardDetailviewBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_idcard_detailview);
    }
}
