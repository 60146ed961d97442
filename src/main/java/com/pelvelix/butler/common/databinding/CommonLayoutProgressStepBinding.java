/*
 * Holds the typed handle for the progress step layout, whose one exposed view is a RecyclerView.
 * There are no bindable values, only the view field filled through the constructor. Static
 * factories either inflate the layout or wrap a view already inflated from it. Each overload
 * without a component argument delegates with DataBindingUtil's default component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_progress_step: the list of steps.
 */
public abstract class CommonLayoutProgressStepBinding extends ViewDataBinding {
    /**
     * Set once in the constructor and never reassigned. Adapters and layout managers are attached
     * to it by the caller.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * _localFieldCount tells the base class how many observable fields to track.
     */
    protected CommonLayoutProgressStepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CommonLayoutProgressStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutProgressStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the step layout through inflateInternal and casts the result to this binding
        // type.
        return ViewDataBinding.<CommonLayoutProgressStepBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_progress_step, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutProgressStepBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutProgressStepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false builds the view detached, without parent layout
        // parameters.
        return ViewDataBinding.<CommonLayoutProgressStepBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_progress_step, null, false, component);
    }

    /**
     * Returns the binding for a view already inflated from this layout, using the default
     * component.
     */
    public static CommonLayoutProgressStepBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutProgressStepBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from the progress step layout.
        return (CommonLayoutProgressStepBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_progress_step);
    }
}
