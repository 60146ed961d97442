/*
 * Exposes the views of the common_layout_form_selectidcard layout as final public fields: a text
 * view, two ImageViews, and two nested bindings of the common_layout_select_photo layout. It also
 * keeps a bindable click handler. The static factories pass this layout's id and a binding
 * component to ViewDataBinding, which builds the concrete subclass. Setting the handler is left
 * abstract, so the subclass decides how a new value marks the binding dirty. The getter only
 * returns the stored field.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_selectidcard.
 */
public abstract class CommonLayoutFormSelectidcardBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView alertText;
    @NonNull
    public final android.widget.ImageView backImageView;
    /**
     * A nested binding, not a View: it carries its own fields and rebind state for an included
     * copy of common_layout_select_photo.
     */
    @NonNull
    public final com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBinding backPhotoLayout;
    @NonNull
    public final android.widget.ImageView frontImageView;
    @NonNull
    public final com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBinding frontPhotoLayout;

    /**
     * Written only through the subclass's setClickHandler; null until a handler is set.
     */
    @Bindable
    protected com.xuexiang.xui.utils.ClickListener mClickHandler;

    /**
     * Takes the five views in slot order 1 to 5; the first three are plain views and the last two
     * are the included bindings, which must be passed already created.
     */
    protected CommonLayoutFormSelectidcardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView alertText
        , android.widget.ImageView frontImageView
        , android.widget.ImageView backImageView
        , com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBinding frontPhotoLayout
        , com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBinding backPhotoLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertText = alertText;
        this.frontImageView = frontImageView;
        this.backImageView = backImageView;
        this.frontPhotoLayout = frontPhotoLayout;
        this.backPhotoLayout = backPhotoLayout;
    }

    /**
     * The subclass stores the value and schedules a rebind; it also serves as the setter for the
     * clickHandler variable id.
     */
    public abstract void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener clickHandler);

    /**
     * Returns the stored handler, or null if none has been set.
     */
    @Nullable
    public com.xuexiang.xui.utils.ClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * Uses the default component; with attachToRoot false, root only provides layout params.
     */
    @NonNull
    public static CommonLayoutFormSelectidcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; passes the caller's component and this layout's id to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectidcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectidcardBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_selectidcard, root, attachToRoot, component);
    }

    /**
     * Inflates detached, so the root's layout_ attributes are not resolved until it is added to a
     * parent.
     */
    @NonNull
    public static CommonLayoutFormSelectidcardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectidcardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectidcardBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_selectidcard, null, false, component);
    }

    /**
     * Wraps an existing view of this layout, including its two included photo layouts.
     */
    public static CommonLayoutFormSelectidcardBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base bind result is cast to this type.
     */
    @Deprecated
    public static CommonLayoutFormSelectidcardBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutFormSelectidcardBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_selectidcard);
    }
}
