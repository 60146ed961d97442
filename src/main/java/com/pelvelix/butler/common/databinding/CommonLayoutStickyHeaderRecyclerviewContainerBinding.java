/*
 * Declares the typed handle for a layout that wraps a RefreshableRecyclerView. It has no bindable
 * values, only the one view field set in the constructor. Static factories inflate the container
 * layout or wrap a view already inflated from it. Each overload without a component argument
 * delegates with DataBindingUtil's default component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_sticky_header_recyclerview_container.
 */
public abstract class CommonLayoutStickyHeaderRecyclerviewContainerBinding extends ViewDataBinding {
    /**
     * Filled by the subclass from the view with id refresh_list. Its type is
     * RefreshableRecyclerView, not a plain RecyclerView.
     */
    @NonNull
    public final com.pelvelix.butler.common.views.RefreshableRecyclerView recyclerView;

    /**
     * The subclass passes 0 for _localFieldCount, as there are no observable fields.
     */
    protected CommonLayoutStickyHeaderRecyclerviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvelix.butler.common.views.RefreshableRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CommonLayoutStickyHeaderRecyclerviewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutStickyHeaderRecyclerviewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal builds the container layout and returns it cast to this binding type.
        return ViewDataBinding.<CommonLayoutStickyHeaderRecyclerviewContainerBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_sticky_header_recyclerview_container, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutStickyHeaderRecyclerviewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutStickyHeaderRecyclerviewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and no attach give a detached container with no parent layout parameters.
        return ViewDataBinding.<CommonLayoutStickyHeaderRecyclerviewContainerBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_sticky_header_recyclerview_container, null, false, component);
    }

    /**
     * Returns the binding for an already inflated container view, using the default component.
     */
    public static CommonLayoutStickyHeaderRecyclerviewContainerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutStickyHeaderRecyclerviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view belonging to the container layout.
        return (CommonLayoutStickyHeaderRecyclerviewContainerBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_sticky_header_recyclerview_container);
    }
}
