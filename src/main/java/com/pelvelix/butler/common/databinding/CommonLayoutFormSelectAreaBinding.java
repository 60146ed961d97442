/*
 * Gives typed access to the views of common_layout_form_select_area: an inner ConstraintLayout
 * plus title and content TextViews. An instance comes from one of the static inflate overloads or
 * from bind on a view already inflated from this layout. ViewDataBinding builds the concrete
 * subclass, which hands the three views to the protected constructor. The fields are final and are
 * assigned once.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_select_area.
 */
public abstract class CommonLayoutFormSelectAreaBinding extends ViewDataBinding {
    /**
     * Despite its name, this is not the layout root. It is the ConstraintLayout whose id is
     * clayout_content, slot 1 in the implementation, while the real root is held privately there.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * The view whose id is tv_content, slot 3.
     */
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * The view whose id is tv_title, slot 2.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Argument order is inner layout, title, content. It matches the slot order 1, 2, 3 that the
     * implementation passes.
     */
    protected CommonLayoutFormSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView tvTitle
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static CommonLayoutFormSelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and may be null.
        return ViewDataBinding.<CommonLayoutFormSelectAreaBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_area, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormSelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectAreaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, leaving the caller to attach the returned root.
        return ViewDataBinding.<CommonLayoutFormSelectAreaBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_area, null, false, component);
    }

    public static CommonLayoutFormSelectAreaBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for an already-inflated view of this layout and casts it to this type.
        return (CommonLayoutFormSelectAreaBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_select_area);
    }
}
