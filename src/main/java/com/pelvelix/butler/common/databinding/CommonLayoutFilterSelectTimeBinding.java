/*
 * Exposes the four child views of the common_layout_filter_select_time layout as typed fields. It
 * also offers static bind and inflate entry points that all resolve to that layout resource. Every
 * factory route ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.common_layout_filter_select_time, and the result is cast to this type. The overloads
 * without a component argument fill one in from DataBindingUtil.getDefaultComponent(). A subclass
 * supplies the views through the constructor, so the final fields are set once and hold the same
 * views for the binding's life.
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
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaTextView;

public abstract class CommonLayoutFilterSelectTimeBinding extends ViewDataBinding {

    @NonNull
    public final TextView dividerView;

    @NonNull
    public final XUIWithoutAlphaTextView endView;

    @NonNull
    public final XUIWithoutAlphaTextView startView;

    @NonNull
    public final TextView titleView;

    /**
     * Takes views the subclass has already looked up and stores them right after the base
     * constructor runs, so the fields are usable as soon as construction returns.
     */
    protected CommonLayoutFilterSelectTimeBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView dividerView, XUIWithoutAlphaTextView endView,
            XUIWithoutAlphaTextView startView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.endView = endView;
        this.startView = startView;
        this.titleView = titleView;
    }

    /**
     * Attaches to a tree that is already inflated; the view must come from
     * common_layout_filter_select_time, because that layout id is what the lookup receives.
     */
    public static CommonLayoutFilterSelectTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFilterSelectTimeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CommonLayoutFilterSelectTimeBinding)bind(component, view, R.layout.common_layout_filter_select_time);
    }

    /**
     * Inflates the layout and adds it to root only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static CommonLayoutFilterSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonLayoutFilterSelectTimeBinding)inflateInternal(inflater, R.layout.common_layout_filter_select_time, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonLayoutFilterSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CommonLayoutFilterSelectTimeBinding)inflateInternal(inflater, R.layout.common_layout_filter_select_time, null, false, component);
    }

    @NonNull
    public static CommonLayoutFilterSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, through the overload that passes a null root and false for
     * attaching.
     */
    @NonNull
    public static CommonLayoutFilterSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
