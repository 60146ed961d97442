/*
 * Abstract binding type for the vertical form layout, exposing its title TextView and content
 * EditText. Callers obtain it through inflate, which builds the layout from its resource id, or
 * through bind on an already inflated root. Both paths return the subclass that fills the two
 * fields.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_editview_style_vertical: title over the input (FormEditView style 2)
 */
public abstract class CommonLayoutFormEditviewStyleVerticalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final android.widget.TextView tvTitle;

    protected CommonLayoutFormEditviewStyleVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.EditText etContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameter order is title then content, the reverse of the field declarations. The
        // subclass passes slot 1 as tvTitle and slot 2 as etContent, so any reordering must change
        // both files.
        this.tvTitle = tvTitle;
        this.etContent = etContent;
    }

    @NonNull
    public static CommonLayoutFormEditviewStyleVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormEditviewStyleVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormEditviewStyleVerticalBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_editview_style_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormEditviewStyleVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormEditviewStyleVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached from any parent, so the EditText and title exist but nothing is shown
        // until the caller adds the root to a view.
        return ViewDataBinding.<CommonLayoutFormEditviewStyleVerticalBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_editview_style_vertical, null, false, component);
    }

    public static CommonLayoutFormEditviewStyleVerticalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormEditviewStyleVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a root view of this layout without inflating a new one.
        return (CommonLayoutFormEditviewStyleVerticalBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_editview_style_vertical);
    }
}
