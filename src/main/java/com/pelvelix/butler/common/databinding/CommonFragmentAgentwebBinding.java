/*
 * Gives typed access to the views of the common_fragment_agentweb layout: two ImageViews and a
 * FrameLayout, held in final fields that the constructor sets once. Callers get an instance in one
 * of two ways. The static inflate methods build the view hierarchy and its binding together, while
 * bind wraps a view already inflated from this layout. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated overloads, which call
 * ViewDataBinding directly.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_fragment_agentweb.
 */
public abstract class CommonFragmentAgentwebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.widget.ImageView finishButton;
    @NonNull
    public final android.widget.FrameLayout webContainer;

    /**
     * The subclass passes the three views it resolved from the inflated hierarchy, along with the
     * count of observable fields the binding watches, which it gives as 0.
     */
    protected CommonFragmentAgentwebBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.widget.ImageView finishButton
        , android.widget.FrameLayout webContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.finishButton = finishButton;
        this.webContainer = webContainer;
    }

    /**
     * Uses the default binding component and defers to the four-argument overload.
     */
    @NonNull
    public static CommonFragmentAgentwebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates common_fragment_agentweb through LayoutInflater's rules: with a root and
     * attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    @Deprecated
    public static CommonFragmentAgentwebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonFragmentAgentwebBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_fragment_agentweb, root, attachToRoot, component);
    }

    @NonNull
    public static CommonFragmentAgentwebBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view comes back detached and without parent layout
     * parameters.
     */
    @NonNull
    @Deprecated
    public static CommonFragmentAgentwebBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonFragmentAgentwebBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_fragment_agentweb, null, false, component);
    }

    public static CommonFragmentAgentwebBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts what ViewDataBinding.bind returns for this layout id to this binding type.
     */
    @Deprecated
    public static CommonFragmentAgentwebBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonFragmentAgentwebBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_fragment_agentweb);
    }
}
