/*
 * Exposes the four child views of common_layout_filter_select_time_old together with four bindable
 * variables: a click handler and the title, start and end strings. The static bind and inflate
 * overloads all resolve to that layout resource. Those without a component argument fill one in
 * from DataBindingUtil.getDefaultComponent(). The variable fields are protected. The subclass's
 * setters write them and flag them dirty, so that the next rebind copies the strings into the
 * views.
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

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaTextView;

public abstract class CommonLayoutFilterSelectTimeOldBinding extends ViewDataBinding {

    @NonNull
    public final TextView dividerView;

    @NonNull
    public final XUIWithoutAlphaTextView endView;

    @NonNull
    public final XUIWithoutAlphaTextView startView;

    @NonNull
    public final TextView titleView;

    /**
     * Shared by the start and end views: the subclass forwards clicks from either view to this
     * handler and reads the field at the moment of the click.
     */
    @Bindable
    protected ClickListener clickHandler;

    /**
     * Text for endView, written on the next rebind after setEndText.
     */
    @Bindable
    protected String endText;

    /**
     * Text for startView, written on the next rebind after setStartText.
     */
    @Bindable
    protected String startText;

    /**
     * Text for titleView, written on the next rebind after setTitleText.
     */
    @Bindable
    protected String titleText;

    /**
     * Views arrive in the order divider, end, start, title, matching the argument order the
     * subclass uses.
     */
    protected CommonLayoutFilterSelectTimeOldBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView dividerView, XUIWithoutAlphaTextView endView,
            XUIWithoutAlphaTextView startView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.endView = endView;
        this.startView = startView;
        this.titleView = titleView;
    }

    /**
     * Attaches to an inflated common_layout_filter_select_time_old tree using the default
     * component.
     */
    public static CommonLayoutFilterSelectTimeOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFilterSelectTimeOldBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (CommonLayoutFilterSelectTimeOldBinding)bind(component, view, R.layout.common_layout_filter_select_time_old);
    }

    /**
     * Inflates the layout and adds it to root only when attachToRoot is true.
     */
    @Deprecated
    @NonNull
    public static CommonLayoutFilterSelectTimeOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonLayoutFilterSelectTimeOldBinding)inflateInternal(inflater, R.layout.common_layout_filter_select_time_old, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static CommonLayoutFilterSelectTimeOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (CommonLayoutFilterSelectTimeOldBinding)inflateInternal(inflater, R.layout.common_layout_filter_select_time_old, null, false, component);
    }

    @NonNull
    public static CommonLayoutFilterSelectTimeOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonLayoutFilterSelectTimeOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
