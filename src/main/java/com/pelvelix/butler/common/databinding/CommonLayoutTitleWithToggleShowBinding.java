/*
 * Typed binding for the title-with-toggle layout. It exposes five views (toggle icon, content
 * container, title, toggle text and divider) and declares no bindable variables, so callers work
 * with the views directly. The inflate and bind overloads each resolve the
 * common_layout_title_with_toggle_show resource through ViewDataBinding, and the shorter ones
 * supply the default component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R$layout;

public abstract class CommonLayoutTitleWithToggleShowBinding extends ViewDataBinding {

    /**
     * Final references fixed at construction. The subclass fills them from its mapped view slots,
     * so each one points into the same inflated tree as the root.
     */
    @NonNull
    public final ImageView toggleIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView toggleView;
    @NonNull
    public final View dividerView;

    /**
     * Takes views that are already looked up and cast. The argument order here differs from the
     * slot order the subclass maps them from, so the two must be changed together.
     */
    protected CommonLayoutTitleWithToggleShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                     ImageView toggleIcon, LinearLayout contentLayout, TextView titleView,
                                                     TextView toggleView, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggleIcon = toggleIcon;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.toggleView = toggleView;
        this.dividerView = dividerView;
    }

    /**
     * With attachToRoot true the inflated layout is added to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static CommonLayoutTitleWithToggleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonLayoutTitleWithToggleShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTitleWithToggleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R$layout.common_layout_title_with_toggle_show, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTitleWithToggleShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R$layout.common_layout_title_with_toggle_show, null, false, component);
    }

    /**
     * Binds an existing view using the default component. The cast relies on the view having been
     * inflated from this layout.
     */
    public static CommonLayoutTitleWithToggleShowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutTitleWithToggleShowBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutTitleWithToggleShowBinding) ViewDataBinding.bind(component, view, R$layout.common_layout_title_with_toggle_show);
    }
}
