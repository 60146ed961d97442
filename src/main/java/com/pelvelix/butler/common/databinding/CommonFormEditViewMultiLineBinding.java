/*
 * Exposes the title TextView and the content EditText of the multi-line edit layout, and offers
 * the static ways to get a binding for it. inflate builds the views from
 * common_form_edit_view_multi_line, and bind wraps a view already inflated from it. The overloads
 * without a component supply DataBindingUtil's default component and delegate, so all paths reach
 * ViewDataBinding with this one layout id.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_form_edit_view_multi_line.
 */
public abstract class CommonFormEditViewMultiLineBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText content;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Title comes before content because the concrete class passes its binding slots 1 and 2 in
     * that order.
     */
    protected CommonFormEditViewMultiLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.EditText content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.content = content;
    }

    @NonNull
    public static CommonFormEditViewMultiLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormEditViewMultiLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonFormEditViewMultiLineBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line, root, attachToRoot, component);
    }

    @NonNull
    public static CommonFormEditViewMultiLineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormEditViewMultiLineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the root has no container layout
        // parameters until the caller adds it somewhere.
        return ViewDataBinding.<CommonFormEditViewMultiLineBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line, null, false, component);
    }

    public static CommonFormEditViewMultiLineBinding bind(@NonNull View view) {
        // Uses the default component, the same one the inflate overloads use.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFormEditViewMultiLineBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonFormEditViewMultiLineBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line);
    }
}
