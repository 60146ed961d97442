/*
 * Typed binding for the rounded-background edit layout. It holds a bindable hint and maximum
 * length and a reference to its single EditText. The static inflate and bind overloads resolve
 * common_layout_with_corner_bg_edit through ViewDataBinding, and the shorter ones use the default
 * component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R$layout;

public abstract class CommonLayoutWithCornerBgEditBinding extends ViewDataBinding {

    /**
     * Values read by the subclass on each binding pass. There, a null maxLength is replaced with a
     * 40-character limit.
     */
    @Bindable
    protected String hintText;

    @Bindable
    protected Integer maxLength;

    /**
     * The only child view exposed; the card root is held by the subclass.
     */
    @NonNull
    public final EditText editText;

    /**
     * _localFieldCount is the number of observable fields ViewDataBinding tracks for this binding.
     */
    protected CommonLayoutWithCornerBgEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  EditText editText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
    }

    /**
     * With attachToRoot false the returned root is not yet added to root; root only lends its
     * layout parameters.
     */
    @NonNull
    public static CommonLayoutWithCornerBgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonLayoutWithCornerBgEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutWithCornerBgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R$layout.common_layout_with_corner_bg_edit, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommonLayoutWithCornerBgEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R$layout.common_layout_with_corner_bg_edit, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout, using the default component.
     */
    public static CommonLayoutWithCornerBgEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutWithCornerBgEditBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutWithCornerBgEditBinding) ViewDataBinding.bind(component, view, R$layout.common_layout_with_corner_bg_edit);
    }
}
