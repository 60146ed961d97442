/*
 * Exposes the check box and subtitle view of common_layout_form_checkview as typed fields and
 * offers static bind and inflate entry points tied to that layout. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.common_layout_form_checkview and cast
 * the result to this type. No bindable variables are declared, so callers read and change the
 * views directly.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public abstract class CommonLayoutFormCheckviewBinding extends ViewDataBinding {

    @NonNull
    public final SmoothCheckBox checkBox;

    @NonNull
    public final TextView subtitleView;

    /**
     * Receives the views the subclass mapped; both are final and are stored right after the base
     * constructor.
     */
    protected CommonLayoutFormCheckviewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, SmoothCheckBox checkBox, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
    }

    /**
     * The view must be the root of a common_layout_form_checkview tree, because that layout id is
     * what bind passes on.
     */
    public static CommonLayoutFormCheckviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormCheckviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CommonLayoutFormCheckviewBinding)bind(component, view, R.layout.common_layout_form_checkview);
    }

    /**
     * Inflates the layout and adds it to root only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static CommonLayoutFormCheckviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonLayoutFormCheckviewBinding)inflateInternal(inflater, R.layout.common_layout_form_checkview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonLayoutFormCheckviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CommonLayoutFormCheckviewBinding)inflateInternal(inflater, R.layout.common_layout_form_checkview, null, false, component);
    }

    @NonNull
    public static CommonLayoutFormCheckviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static CommonLayoutFormCheckviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
