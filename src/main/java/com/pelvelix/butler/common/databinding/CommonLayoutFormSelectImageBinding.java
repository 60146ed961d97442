/*
 * Exposes the two views of the common_layout_form_select_image layout, a TextView as tvLabel and a
 * RecyclerView as recyclerView, as final public fields. Callers get an instance from the inflate
 * or bind factories. These forward the layout id and a binding component to ViewDataBinding, which
 * builds the concrete subclass. That subclass fills the fields through the protected constructor.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_select_image.
 */
public abstract class CommonLayoutFormSelectImageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvLabel;

    /**
     * The parameter order, TextView first, is what the subclass follows when it casts slots 1 and
     * 2; the base constructor must run before the fields are set.
     */
    protected CommonLayoutFormSelectImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvLabel
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
        this.recyclerView = recyclerView;
    }

    /**
     * Uses the default component; root may be null, in which case attachToRoot has nothing to
     * attach to.
     */
    @NonNull
    public static CommonLayoutFormSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated; takes the component explicitly and calls inflateInternal with this
     * layout's id.
     */
    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectImageBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_image, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not applied until the view
     * is added somewhere.
     */
    @NonNull
    public static CommonLayoutFormSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectImageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutFormSelectImageBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_image, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout; no new views are created.
     */
    public static CommonLayoutFormSelectImageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormSelectImageBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutFormSelectImageBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_select_image);
    }
}
