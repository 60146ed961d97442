/*
 * Gives typed access to the three text views of the vertical detail layout, and offers the static
 * ways to get a binding for it. inflate creates the views from the layout and returns the concrete
 * binding, and bind wraps a view already inflated from that layout. The overloads without a
 * component pass DataBindingUtil's default component on to the ones that take it, so every path
 * ends in ViewDataBinding with this one layout id.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_form_edit_detail_view_vertical: title over content (FormEditDetailView style 1)
 */
public abstract class CommonFormEditDetailViewVerticalBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView content;
    @NonNull
    public final android.widget.TextView more;
    @NonNull
    public final android.widget.TextView title;

    /**
     * The parameters come in the order title, content, more, which is the order in which the
     * concrete class reads binding slots 1 to 3; the order in which the fields are declared does
     * not matter.
     */
    protected CommonFormEditDetailViewVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title
        , android.widget.TextView content
        , android.widget.TextView more
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.content = content;
        this.more = more;
    }

    @NonNull
    public static CommonFormEditDetailViewVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormEditDetailViewVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonFormEditDetailViewVerticalBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_edit_detail_view_vertical, root, attachToRoot, component);
    }

    @NonNull
    public static CommonFormEditDetailViewVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonFormEditDetailViewVerticalBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonFormEditDetailViewVerticalBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_form_edit_detail_view_vertical, null, false, component);
    }

    public static CommonFormEditDetailViewVerticalBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonFormEditDetailViewVerticalBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonFormEditDetailViewVerticalBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_form_edit_detail_view_vertical);
    }
}
