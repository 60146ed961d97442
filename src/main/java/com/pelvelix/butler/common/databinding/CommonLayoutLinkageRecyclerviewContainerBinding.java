/*
 * Declares the binding type for the common_layout_linkage_recyclerview_container layout. It
 * exposes leftRecyclerView, a plain RecyclerView, and rightRecyclerView, a
 * RefreshableRecyclerView. The static inflate methods resolve to ViewDataBinding.inflateInternal
 * with this layout id, and the bind methods resolve to ViewDataBinding.bind. Overloads without a
 * component argument substitute DataBindingUtil.getDefaultComponent(). The two fields are final
 * and are assigned only by the protected constructor, which
 * CommonLayoutLinkageRecyclerviewContainerBindingImpl calls with views it has already found.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_linkage_recyclerview_container.
 */
public abstract class CommonLayoutLinkageRecyclerviewContainerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView leftRecyclerView;
    @NonNull
    public final com.pelvelix.butler.common.views.RefreshableRecyclerView rightRecyclerView;

    /**
     * The subclass passes bindings[1] as leftRecyclerView and bindings[2] as rightRecyclerView.
     * The parameter order must keep matching those slots, or the casts there fail.
     */
    protected CommonLayoutLinkageRecyclerviewContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView leftRecyclerView
        , com.pelvelix.butler.common.views.RefreshableRecyclerView rightRecyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftRecyclerView = leftRecyclerView;
        this.rightRecyclerView = rightRecyclerView;
    }

    @NonNull
    public static CommonLayoutLinkageRecyclerviewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutLinkageRecyclerviewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutLinkageRecyclerviewContainerBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_linkage_recyclerview_container, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutLinkageRecyclerviewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutLinkageRecyclerviewContainerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the root view is returned
        // detached.
        return ViewDataBinding.<CommonLayoutLinkageRecyclerviewContainerBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_linkage_recyclerview_container, null, false, component);
    }

    public static CommonLayoutLinkageRecyclerviewContainerBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutLinkageRecyclerviewContainerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException when the binding for this view is of another class.
        return (CommonLayoutLinkageRecyclerviewContainerBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_linkage_recyclerview_container);
    }
}
