/*
 * Base type for the search-view layout. It exposes the WithDeleteEditText as searchEditText and
 * holds a bindable hint string that the subclass applies in its binding pass. Instances come from
 * the static inflate overloads, which all reach inflateInternal with the common_layout_search_view
 * id, or from bind on an already inflated view. DataBindingUtil's default component is used unless
 * one is passed.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutSearchViewBinding extends ViewDataBinding {
    @NonNull
    public final com.pelvelix.butler.common.views.WithDeleteEditText searchEditText;
    // variables
    @Bindable
    protected String hint;

    protected CommonLayoutSearchViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvelix.butler.common.views.WithDeleteEditText searchEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEditText = searchEditText;
    }

    /**
     * The implementation stores the value, flags it and requests a rebind; the text reaches the
     * field later, not inside this call.
     */
    public abstract void setHint(@Nullable String hint);

    @NonNull
    public static CommonLayoutSearchViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonLayoutSearchViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonLayoutSearchViewBinding inflateDetached(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached root.
        return inflateWithParent(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CommonLayoutSearchViewBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutSearchViewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_search_view, root, attachToParent, component);
    }
    public static CommonLayoutSearchViewBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonLayoutSearchViewBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CommonLayoutSearchViewBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_search_view);
    }
}
