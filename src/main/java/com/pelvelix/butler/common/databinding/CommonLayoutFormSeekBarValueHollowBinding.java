/*
 * Gives typed access to the views of common_layout_form_seek_bar_value_hollow: a title TextView
 * and a SeekBar. An instance is obtained by inflating that layout through a static inflate
 * overload, or by bind on a view that was inflated from it. ViewDataBinding creates the concrete
 * implementation, whose constructor hands both views to the protected constructor here. Both
 * fields are final, so they refer to the same two views for the whole life of the binding.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_seek_bar_value_hollow.
 */
public abstract class CommonLayoutFormSeekBarValueHollowBinding extends ViewDataBinding {
    /**
     * Taken from the view whose id is seek_bar. The implementation maps it to slot 2.
     */
    @NonNull
    public final android.widget.SeekBar seekBar;
    /**
     * Taken from the view whose id is tv_title, slot 1 in the implementation, despite the
     * different field name.
     */
    @NonNull
    public final android.widget.TextView titleView;

    /**
     * Expects the title view before the seek bar. Swapping the arguments would put each view in
     * the wrong field.
     */
    protected CommonLayoutFormSeekBarValueHollowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.SeekBar seekBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.seekBar = seekBar;
    }

    @NonNull
    public static CommonLayoutFormSeekBarValueHollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes DataBindingUtil's default component, which is null when the app has not set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSeekBarValueHollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout by resource id. With attachToRoot true the views are added to root,
        // otherwise root only provides layout parameters.
        return ViewDataBinding.<CommonLayoutFormSeekBarValueHollowBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar_value_hollow, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormSeekBarValueHollowBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSeekBarValueHollowBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attachment, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<CommonLayoutFormSeekBarValueHollowBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar_value_hollow, null, false, component);
    }

    public static CommonLayoutFormSeekBarValueHollowBinding bind(@NonNull View view) {
        // Uses the default component for the cast binding that the two-argument form returns.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormSeekBarValueHollowBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutFormSeekBarValueHollowBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_seek_bar_value_hollow);
    }
}
