/*
 * Holds the title, the multi-line EditText and the input-length TextView of the vertical
 * multi-line edit layout, and offers the static ways to get a binding for it. inflate creates the
 * views from common_form_edit_view_multi_line_style_verticle, and bind wraps a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default component
 * and pass it on, so every path ends in ViewDataBinding with this layout id.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_form_edit_view_multi_line_style_verticle: title over a multi-line input with its length counter (FormEditView style 3)
 */
public abstract class CommonFormEditViewMultiLineStyleVerticleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText content;
    @NonNull
    public final android.widget.TextView inputLength;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The parameter order title, content, inputLength matches the concrete class's binding slots
     * 1, 2 and 3, not the order in which the fields are declared.
     */
    protected CommonFormEditViewMultiLineStyleVerticleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.EditText content
        , android.widget.TextView inputLength
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.content = content;
        this.inputLength = inputLength;
    }

    @NonNull
    public static CommonFormEditViewMultiLineStyleVerticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormEditViewMultiLineStyleVerticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonFormEditViewMultiLineStyleVerticleBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line_style_verticle, root, attachToRoot, component);
    }

    @NonNull
    public static CommonFormEditViewMultiLineStyleVerticleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormEditViewMultiLineStyleVerticleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the root gets no layout parameters from a container and is left
        // unattached.
        return ViewDataBinding.<CommonFormEditViewMultiLineStyleVerticleBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line_style_verticle, null, false, component);
    }

    public static CommonFormEditViewMultiLineStyleVerticleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFormEditViewMultiLineStyleVerticleBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonFormEditViewMultiLineStyleVerticleBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_form_edit_view_multi_line_style_verticle);
    }
}
