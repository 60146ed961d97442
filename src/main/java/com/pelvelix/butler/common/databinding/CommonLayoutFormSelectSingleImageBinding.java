/*
 * Exposes three views of the common_layout_form_select_single_image layout as final public fields:
 * a title TextView, a GlideImageView and a ConstraintLayout called container. The static inflate
 * and bind factories send this layout's id and a binding component to ViewDataBinding. The default
 * component is used when the caller gives none. ViewDataBinding returns the concrete subclass,
 * which has already passed the found views into the protected constructor.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_select_single_image.
 */
public abstract class CommonLayoutFormSelectSingleImageBinding extends ViewDataBinding {
    @NonNull
    public final com.pelvelix.butler.common.widget.GlideImageView avatarImage;
    /**
     * A view inside the layout, passed in separately from the root view that the subclass holds.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @NonNull
    public final android.widget.TextView titleText;

    /**
     * Parameters arrive in slot order 1, 2 and 3, so titleText, avatarImage and container must
     * keep this order for the subclass's casts to line up.
     */
    protected CommonLayoutFormSelectSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , com.pelvelix.butler.common.widget.GlideImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.container = container;
    }

    /**
     * With attachToRoot true the tree is added to root; with false the caller adds it, and root
     * only supplies layout params.
     */
    @NonNull
    public static CommonLayoutFormSelectSingleImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; passes the given component and this layout's id straight to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectSingleImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectSingleImageBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_single_image, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so layout_ attributes on the root are not resolved yet.
     */
    @NonNull
    public static CommonLayoutFormSelectSingleImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always detached: root is null and attachToRoot is false.
     */
    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectSingleImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectSingleImageBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_single_image, null, false, component);
    }

    /**
     * Wraps an already inflated view of this layout; nothing new is inflated.
     */
    public static CommonLayoutFormSelectSingleImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind result is cast to this type.
     */
    @Deprecated
    public static CommonLayoutFormSelectSingleImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutFormSelectSingleImageBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_select_single_image);
    }
}
