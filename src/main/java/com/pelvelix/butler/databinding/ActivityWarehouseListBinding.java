/*
 * Declares the typed binding for the warehouse list layout. It holds a header view, a refreshable
 * list, and two bindable slots for a click listener and a WarehouseListViewModel that the subclass
 * fills in. Static factories inflate the layout or attach the binding to an existing view. The
 * shorter overloads supply the default binding component before delegating to the deprecated
 * four-argument inflate and two-argument bind.
 */
package com.pelvelix.butler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.RefreshableRecyclerView;
import com.pelvelix.butler.viewmodel.WarehouseListViewModel;
import com.xuexiang.xui.utils.ClickListener;

public abstract class ActivityWarehouseListBinding extends ViewDataBinding {

    @NonNull
    public final HeadView headView;

    @NonNull
    public final RefreshableRecyclerView recyclerView;

    /**
     * Filled by the subclass's setListener, which setVariable reaches with id 4.
     */
    @Bindable
    protected ClickListener listener;
    /**
     * Filled by setViewModel, which setVariable reaches with id 38.
     */
    @Bindable
    protected WarehouseListViewModel viewModel;
    protected ActivityWarehouseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeadView headView
        , RefreshableRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivityWarehouseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWarehouseListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityWarehouseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller adds the returned root view
        // itself.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivityWarehouseListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_warehouse_list and returns the binding subclass registered
        // for that layout.
        return ViewDataBinding.<ActivityWarehouseListBinding>inflateInternal(inflater, R.layout.activity_warehouse_list, root, attachToRoot, component);
    }
    public static ActivityWarehouseListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWarehouseListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_warehouse_list for this cast to hold.
        return (ActivityWarehouseListBinding) ViewDataBinding.bind(component, view, R.layout.activity_warehouse_list);
    }
}
