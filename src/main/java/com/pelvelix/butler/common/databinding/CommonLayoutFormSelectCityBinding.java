/*
 * Gives typed access to the two TextViews of common_layout_form_select_city: a title and a content
 * line. An instance is made by inflating the layout through one of the static inflate overloads,
 * or by bind on a view already inflated from it. ViewDataBinding creates the concrete subclass,
 * which passes both views to the protected constructor. The fields are final, so they keep
 * pointing at the same views.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_select_city.
 */
public abstract class CommonLayoutFormSelectCityBinding extends ViewDataBinding {
    /**
     * The view whose id is tv_content, slot 2 in the implementation.
     */
    @NonNull
    public final android.widget.TextView tvContent;
    /**
     * The view whose id is tv_title, slot 1.
     */
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Title first, then content. The implementation passes slots 1 and 2 in that order.
     */
    protected CommonLayoutFormSelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
    }

    @NonNull
    public static CommonLayoutFormSelectCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated views join root. Otherwise root only gives layout
        // parameters.
        return ViewDataBinding.<CommonLayoutFormSelectCityBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_city, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormSelectCityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectCityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root.
        return ViewDataBinding.<CommonLayoutFormSelectCityBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_city, null, false, component);
    }

    public static CommonLayoutFormSelectCityBinding bind(@NonNull View view) {
        // Uses the default component for the two-argument bind.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormSelectCityBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view of this layout and casts it to this type.
        return (CommonLayoutFormSelectCityBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_select_city);
    }
}
