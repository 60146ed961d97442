/*
 * Gives typed access to the title TextView and the SeekBar of common_layout_form_seek_bar. An
 * instance is made either by inflating the layout through a static inflate overload or by binding
 * an existing view of the layout. In both cases ViewDataBinding builds the concrete subclass,
 * which passes the two views to the protected constructor. The fields are final and set once.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_seek_bar.
 */
public abstract class CommonLayoutFormSeekBarBinding extends ViewDataBinding {
    /**
     * Filled from the view whose id is seek_bar, slot 2 in the implementation's table.
     */
    @NonNull
    public final android.widget.SeekBar seekBar;
    /**
     * Filled from the view whose id is tv_title, slot 1, even though the field is named titleView.
     */
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * The order is title first, then seek bar. The implementation passes its slots in exactly that
     * order.
     */
    protected CommonLayoutFormSeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.SeekBar seekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.seekBar = seekBar;
    }

    @NonNull
    public static CommonLayoutFormSeekBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Adds the process-wide default component from DataBindingUtil, which is null unless the
        // app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSeekBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the new root view.
        return ViewDataBinding.<CommonLayoutFormSeekBarBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormSeekBarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Chains to the two-argument form, which inflates with no parent and no attachment.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSeekBarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSeekBarBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar, null, false, component);
    }

    public static CommonLayoutFormSeekBarBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormSeekBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for a view inflated from this layout and casts it to this type.
        return (CommonLayoutFormSeekBarBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar);
    }
}
