/*
 * Declares the binding type for the common_layout_multi_select_linear layout, exposing a
 * RefreshableRecyclerView list, a SideBar and a TextView named currentLetterView. The inflate
 * overloads resolve to ViewDataBinding.inflateInternal with this layout id, and the bind overloads
 * resolve to ViewDataBinding.bind. Those called without a component use
 * DataBindingUtil.getDefaultComponent(). All three fields are final and are assigned only by the
 * protected constructor.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_multi_select_linear.
 */
public abstract class CommonLayoutMultiSelectLinearBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView currentLetterView;
    @NonNull
    public final com.pelvelix.butler.common.views.RefreshableRecyclerView refreshList;
    @NonNull
    public final com.pelvelix.butler.common.views.SideBar sideBar;

    /**
     * The parameters come in the order refreshList, sideBar, currentLetterView, which differs from
     * the field order above. A caller must pass the views in this order, or the fields receive the
     * wrong views.
     */
    protected CommonLayoutMultiSelectLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvelix.butler.common.views.RefreshableRecyclerView refreshList
        , com.pelvelix.butler.common.views.SideBar sideBar
        , android.widget.TextView currentLetterView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshList = refreshList;
        this.sideBar = sideBar;
        this.currentLetterView = currentLetterView;
    }

    @NonNull
    public static CommonLayoutMultiSelectLinearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutMultiSelectLinearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutMultiSelectLinearBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutMultiSelectLinearBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutMultiSelectLinearBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must attach the returned root
        // view itself.
        return ViewDataBinding.<CommonLayoutMultiSelectLinearBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear, null, false, component);
    }

    public static CommonLayoutMultiSelectLinearBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutMultiSelectLinearBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns a general ViewDataBinding. This cast throws
        // ClassCastException if the binding it returns for the view is not a
        // CommonLayoutMultiSelectLinearBinding.
        return (CommonLayoutMultiSelectLinearBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_multi_select_linear);
    }
}
