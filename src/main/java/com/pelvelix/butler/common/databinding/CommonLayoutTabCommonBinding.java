/*
 * Declares the typed handle for a tab header layout: a LinearLayout container and a Material
 * TabLayout. It has no bindable values, so callers configure the two public views directly. Static
 * factories inflate the layout or wrap a view already inflated from it. Overloads without a
 * component argument pass DataBindingUtil's default component along.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_tab_common.
 */
public abstract class CommonLayoutTabCommonBinding extends ViewDataBinding {
    /**
     * Despite its name, this holds the LinearLayout with id ll_content.
     */
    @NonNull
    public final android.widget.LinearLayout tabLayout;

    /**
     * Holds the Material TabLayout whose view id is tabLayout.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;

    /**
     * The container and then the tabs are passed by position, and the subclass's casts must follow
     * the same order.
     */
    protected CommonLayoutTabCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout tabLayout
        , com.google.android.material.tabs.TabLayout tabs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.tabs = tabs;
    }

    @NonNull
    public static CommonLayoutTabCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTabCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the tab layout and casts the result to this binding.
        return ViewDataBinding.<CommonLayoutTabCommonBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_tab_common, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutTabCommonBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTabCommonBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Null parent and no attach give a detached view.
        return ViewDataBinding.<CommonLayoutTabCommonBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_tab_common, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from the tab layout, using the default
     * component.
     */
    public static CommonLayoutTabCommonBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutTabCommonBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from the tab layout.
        return (CommonLayoutTabCommonBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_tab_common);
    }
}
