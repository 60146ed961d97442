/*
 * Exposes the edit field and title view of common_layout_form_editview as typed fields and offers
 * static bind and inflate entry points tied to that layout. Overloads lacking a component argument
 * supply DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.common_layout_form_editview and cast the
 * result to this type. No bindable variables are declared, so the entered text is read from
 * editContent directly.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

public abstract class CommonLayoutFormEditviewBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatEditText editContent;

    @NonNull
    public final TextView titleView;

    /**
     * Stores the views the subclass looked up, right after the base constructor, in final fields.
     */
    protected CommonLayoutFormEditviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatEditText editContent, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.titleView = titleView;
    }

    /**
     * Expects the root of a common_layout_form_editview tree, since that layout id is passed to
     * the lookup.
     */
    public static CommonLayoutFormEditviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormEditviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CommonLayoutFormEditviewBinding)bind(component, view, R.layout.common_layout_form_editview);
    }

    /**
     * Inflates the layout and attaches it to root only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static CommonLayoutFormEditviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonLayoutFormEditviewBinding)inflateInternal(inflater, R.layout.common_layout_form_editview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonLayoutFormEditviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CommonLayoutFormEditviewBinding)inflateInternal(inflater, R.layout.common_layout_form_editview, null, false, component);
    }

    @NonNull
    public static CommonLayoutFormEditviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static CommonLayoutFormEditviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
