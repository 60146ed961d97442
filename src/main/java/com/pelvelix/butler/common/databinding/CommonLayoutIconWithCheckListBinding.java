/*
 * Declares the view handles and bindable variables of a layout that pairs a title with a list
 * shown in a SimpleRecyclerView, plus static helpers that either inflate that layout or attach to
 * a view already built from it. Every helper ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.common_layout_icon_with_check_list and casts the result to this type. Only the two
 * views are set in the constructor. The title and item list live in @Bindable fields that the
 * layout's expressions read.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.views.SimpleRecyclerView;

import java.util.ArrayList;

public abstract class CommonLayoutIconWithCheckListBinding extends ViewDataBinding {
    @NonNull
    public final SimpleRecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @Bindable
    protected String mTitle;
    /**
     * A raw ArrayList, so the element type is not checked at compile time. A wrong element type
     * surfaces only where the items are used.
     */
    @Bindable
    protected ArrayList mItems;

    /**
     * _localFieldCount is the number of observable fields a subclass watches. recyclerView and
     * titleView are fixed for the binding's lifetime.
     */
    protected CommonLayoutIconWithCheckListBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleRecyclerView recyclerView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

    @NonNull
    public static CommonLayoutIconWithCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonLayoutIconWithCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonLayoutIconWithCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonLayoutIconWithCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_layout_icon_with_check_list, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonLayoutIconWithCheckListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (CommonLayoutIconWithCheckListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_layout_icon_with_check_list, null, false, component);
    }

    /**
     * The view must be the root of this layout, or the binding cannot be matched to it. The
     * default component is used.
     */
    public static CommonLayoutIconWithCheckListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutIconWithCheckListBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutIconWithCheckListBinding) bind(component, view, R.layout.common_layout_icon_with_check_list);
    }
}
