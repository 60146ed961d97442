/*
 * Declares the binding type for the common_layout_form_sexview layout: a title TextView, a
 * RadioGroup and two RadioButtons, rbMale and rbFemale. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. Both use DataBindingUtil.getDefaultComponent() when no component is given.
 * The fields are final and are set only through the protected constructor, which
 * CommonLayoutFormSexviewBindingImpl calls with the views it found.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_sexview.
 */
public abstract class CommonLayoutFormSexviewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton rbFemale;
    @NonNull
    public final android.widget.RadioButton rbMale;
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * The parameter order differs from the field order above and must match the slots the subclass
     * reads: titleView 1, radioGroup 2, rbMale 3, rbFemale 4.
     */
    protected CommonLayoutFormSexviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton rbMale
        , android.widget.RadioButton rbFemale
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.radioGroup = radioGroup;
        this.rbMale = rbMale;
        this.rbFemale = rbFemale;
    }

    @NonNull
    public static CommonLayoutFormSexviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSexviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSexviewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_sexview, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormSexviewBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSexviewBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned binding's root is detached and must
        // be added by the caller.
        return ViewDataBinding.<CommonLayoutFormSexviewBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_sexview, null, false, component);
    }

    public static CommonLayoutFormSexviewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormSexviewBinding bind(@NonNull View view, @Nullable Object component) {
        // Throws ClassCastException if the binding returned for the view is not a
        // CommonLayoutFormSexviewBinding.
        return (CommonLayoutFormSexviewBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_sexview);
    }
}
