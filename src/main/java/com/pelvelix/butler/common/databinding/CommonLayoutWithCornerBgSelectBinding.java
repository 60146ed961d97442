/*
 * Typed binding for the rounded-background select layout. It holds a bindable display text and
 * click handler and exposes the clickable root and its text view. The inflate and bind overloads
 * all resolve common_layout_with_corner_bg_select through ViewDataBinding, with the shorter ones
 * passing the default component. Each returns whichever concrete subclass that lookup creates.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R$layout;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout;

public abstract class CommonLayoutWithCornerBgSelectBinding extends ViewDataBinding {

    /**
     * Bindable values for this layout. Like any reference field, they stay null until set.
     */
    @Bindable
    protected String text;

    @Bindable
    protected ClickListener clickHandler;

    /**
     * Final view references supplied by the subclass at construction from the inflated tree.
     */
    @NonNull
    public final XUIWithoutAlphaConstraintLayout rootLayout;
    @NonNull
    public final TextView textView;

    protected CommonLayoutWithCornerBgSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                    XUIWithoutAlphaConstraintLayout rootLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textView = textView;
    }

    /**
     * With attachToRoot true the result is added to root. With false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static CommonLayoutWithCornerBgSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonLayoutWithCornerBgSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutWithCornerBgSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R$layout.common_layout_with_corner_bg_select, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommonLayoutWithCornerBgSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R$layout.common_layout_with_corner_bg_select, null, false, component);
    }

    public static CommonLayoutWithCornerBgSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from this layout.
     */
    @Deprecated
    public static CommonLayoutWithCornerBgSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutWithCornerBgSelectBinding) ViewDataBinding.bind(component, view, R$layout.common_layout_with_corner_bg_select);
    }
}
