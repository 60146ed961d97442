/*
 * Holds the title and content TextViews of the time-picking form row, and offers the static ways
 * to get a binding for common_form_selecttime. inflate creates the views, and bind wraps a view
 * already inflated from that layout. Each overload without a component passes DataBindingUtil's
 * default component to its counterpart.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_form_selecttime: title and the picked time (FormSelectTimeView)
 */
public abstract class CommonFormSelecttimeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Title comes before content, the order in which the concrete class passes binding slots 1 and
     * 2.
     */
    protected CommonFormSelecttimeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.content = content;
    }

    @NonNull
    public static CommonFormSelecttimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormSelecttimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonFormSelecttimeBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_selecttime, root, attachToRoot, component);
    }

    @NonNull
    public static CommonFormSelecttimeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormSelecttimeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and does not attach, so the caller must add getRoot to a container
        // itself.
        return ViewDataBinding.<CommonFormSelecttimeBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_selecttime, null, false, component);
    }

    public static CommonFormSelecttimeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFormSelecttimeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (CommonFormSelecttimeBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_form_selecttime);
    }
}
