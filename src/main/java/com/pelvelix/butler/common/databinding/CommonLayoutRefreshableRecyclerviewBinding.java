/*
 * Base type for the refreshable recycler-view layout, exposing its root LinearLayout,
 * SmartRefreshLayout, RelativeLayout container and SimpleRecyclerView as final fields. Every
 * static inflate overload ends in inflateWithParent, which calls ViewDataBinding.inflateInternal
 * with the common_layout_refreshable_recyclerview layout id. bind attaches to a view already
 * inflated from that layout. The overloads that take no component argument pass DataBindingUtil's
 * default component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutRefreshableRecyclerviewBinding extends ViewDataBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout rlayoutRecyclerviewContainer;
    @NonNull
    public final com.pelvelix.butler.common.views.SimpleRecyclerView rvList;

    /**
     * Subclasses pass the views in this parameter order, root first, which differs from the order
     * in which the fields are declared.
     */
    protected CommonLayoutRefreshableRecyclerviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout
        , android.widget.RelativeLayout rlayoutRecyclerviewContainer
        , com.pelvelix.butler.common.views.SimpleRecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.rlayoutRecyclerviewContainer = rlayoutRecyclerviewContainer;
        this.rvList = rvList;
    }

    @NonNull
    public static CommonLayoutRefreshableRecyclerviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root comes back unattached.
        return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonLayoutRefreshableRecyclerviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonLayoutRefreshableRecyclerviewBinding inflateDetached(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag give a detached root view.
        return inflateWithParent(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CommonLayoutRefreshableRecyclerviewBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The layout id tells the library which binding to build for the inflated view; the type
        // argument narrows the result to this class.
        return ViewDataBinding.<CommonLayoutRefreshableRecyclerviewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_refreshable_recyclerview, root, attachToParent, component);
    }
    public static CommonLayoutRefreshableRecyclerviewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonLayoutRefreshableRecyclerviewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Looks up the binding for an existing view by the layout id and casts it to this type.
        return (CommonLayoutRefreshableRecyclerviewBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_refreshable_recyclerview);
    }
}
