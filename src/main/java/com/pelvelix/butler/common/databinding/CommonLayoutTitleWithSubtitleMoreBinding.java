/*
 * Declares the typed binding for the title row with subtitle and "more" text. It holds the
 * bindable values (hint, title, subtitle, click handler, icon flag) and direct references to the
 * clickable container, the title text and the trailing text view. Every static inflate and bind
 * entry point routes through ViewDataBinding with the common_layout_title_with_subtitle_more
 * resource, so callers receive whichever concrete subclass ViewDataBinding creates for that
 * layout. The setters are abstract: a subclass stores each value and schedules the view update.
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
import com.xuexiang.xui.widget.alpha.XUIAlphaConstraintLayout;

public abstract class CommonLayoutTitleWithSubtitleMoreBinding extends ViewDataBinding {

    /**
     * Bindable state read on each binding pass, and every value may be null. The implementation
     * treats a null iconEnabled the same as false.
     */
    @Bindable
    protected String hintText;

    @Bindable
    protected String titleText;

    @Bindable
    protected String subtitleText;

    @Bindable
    protected ClickListener clickHandler;

    @Bindable
    protected Boolean iconEnabled;

    /**
     * View references are captured once at construction from the inflated hierarchy. They are
     * final, so a binding stays tied to one view tree.
     */
    @NonNull
    public final XUIAlphaConstraintLayout clickableLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView moreView;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
     * arguments arrive already looked up and cast by the subclass.
     */
    protected CommonLayoutTitleWithSubtitleMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                       XUIAlphaConstraintLayout clickableLayout, TextView titleView, TextView moreView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableLayout = clickableLayout;
        this.titleView = titleView;
        this.moreView = moreView;
    }

    public abstract void setClickHandler(@Nullable ClickListener clickHandler);

    public abstract void setIconEnabled(@Nullable Boolean iconEnabled);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    /**
     * Inflates a new instance with the default component. With attachToRoot true the layout is
     * added to root; with false, root only lends its layout parameters.
     */
    @NonNull
    public static CommonLayoutTitleWithSubtitleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonLayoutTitleWithSubtitleMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTitleWithSubtitleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R$layout.common_layout_title_with_subtitle_more, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static CommonLayoutTitleWithSubtitleMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R$layout.common_layout_title_with_subtitle_more, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one. The cast relies on the
     * view having been inflated from this layout resource.
     */
    public static CommonLayoutTitleWithSubtitleMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutTitleWithSubtitleMoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonLayoutTitleWithSubtitleMoreBinding) ViewDataBinding.bind(component, view, R$layout.common_layout_title_with_subtitle_more);
    }
}
