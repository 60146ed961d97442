/*
 * Holds the titleView and contentView TextViews of common_form_with_title_detail_view, and offers
 * the static ways to get a binding for it. inflate builds the views from the layout, and bind
 * wraps a view already inflated from it. The overloads that take no component look up
 * DataBindingUtil's default component and pass it on, so all four inflate variants and both bind
 * variants reach ViewDataBinding with the same layout id.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_form_with_title_detail_view.
 */
public abstract class CommonFormWithTitleDetailViewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView contentView;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * titleView comes before contentView, the order in which the concrete class passes its binding
     * slots 1 and 2. The matching view ids are tv_title and tv_content, even though the fields
     * have different names.
     */
    protected CommonFormWithTitleDetailViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.TextView contentView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.contentView = contentView;
    }

    @NonNull
    public static CommonFormWithTitleDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormWithTitleDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonFormWithTitleDetailViewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_with_title_detail_view, root, attachToRoot, component);
    }

    @NonNull
    public static CommonFormWithTitleDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses no parent, so the result is unattached and has no container layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormWithTitleDetailViewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonFormWithTitleDetailViewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_with_title_detail_view, null, false, component);
    }

    public static CommonFormWithTitleDetailViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFormWithTitleDetailViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonFormWithTitleDetailViewBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_form_with_title_detail_view);
    }
}
