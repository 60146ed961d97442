/*
 * Declares the typed binding for the single shop management layout, which holds its header and
 * simple list views. Static factories inflate that layout or bind an existing view to it. The
 * shorter overloads fill in the default binding component and delegate to the deprecated overloads
 * that do the work.
 */
package com.pelvelix.butler.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.SimpleRecyclerView;

public abstract class ActivitySingleShopManageBinding extends ViewDataBinding {

    @NonNull
    public final HeadView headView;

    @NonNull
    public final SimpleRecyclerView recyclerView;

    protected ActivitySingleShopManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeadView headView
        , SimpleRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ActivitySingleShopManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySingleShopManageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySingleShopManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the caller must add the returned root view to the
        // hierarchy itself.
        return inflate(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static ActivitySingleShopManageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_single_shop_manage and returns the binding
        // created for that layout; attachToRoot has an effect only when root is non-null.
        return ViewDataBinding.<ActivitySingleShopManageBinding>inflateInternal(inflater, R.layout.activity_single_shop_manage, root, attachToRoot, component);
    }
    public static ActivitySingleShopManageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySingleShopManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is looked up by layout id, so the view must come from
        // activity_single_shop_manage for this cast to hold.
        return (ActivitySingleShopManageBinding) ViewDataBinding.bind(component, view, R.layout.activity_single_shop_manage);
    }
}
