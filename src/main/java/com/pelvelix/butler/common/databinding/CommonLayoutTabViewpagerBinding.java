/*
 * Holds the views of the common_layout_tab_viewpager layout: the tab row and the pager are final
 * fields, and static factories create instances. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and bind attaches to a view that has
 * already been inflated. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(), and the deprecated overloads pass through the one they
 * are given.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_tab_viewpager.
 */
public abstract class CommonLayoutTabViewpagerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout tabLayout;
    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Receives views that the subclass has already looked up; _localFieldCount goes straight to
     * ViewDataBinding unchanged.
     */
    protected CommonLayoutTabViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout tabLayout
        , androidx.viewpager.widget.ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static CommonLayoutTabViewpagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component; when attachToRoot is false, root only supplies
        // layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTabViewpagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every inflate path on this class yields this layout.
        return ViewDataBinding.<CommonLayoutTabViewpagerBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_tab_viewpager, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutTabViewpagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTabViewpagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated root gets no parent layout parameters and is not
        // attached anywhere.
        return ViewDataBinding.<CommonLayoutTabViewpagerBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_tab_viewpager, null, false, component);
    }

    public static CommonLayoutTabViewpagerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutTabViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from common_layout_tab_viewpager; bind looks up the
        // binding by that layout id.
        return (CommonLayoutTabViewpagerBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_tab_viewpager);
    }
}
