/*
 * Base type for the select-photo layout. It exposes the clickable XUIAlphaConstraintLayout root,
 * the title TextView and the photo ImageView, and holds a click handler and a title string as
 * bindable variables. Callers change those variables through the abstract setters. The static
 * inflate and bind overloads resolve to the common_layout_select_photo layout, using
 * DataBindingUtil's default component unless one is given.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CommonLayoutSelectPhotoBinding extends ViewDataBinding {
    /**
     * The subclass reads this when a click arrives, not during binding, so a new handler takes
     * effect without rebinding the view.
     */
    @Bindable protected com.xuexiang.xui.utils.ClickListener mClickHandler;
    /**
     * Shown in titleText once the subclass runs its binding pass.
     */
    @Bindable protected String mText;
    // views
    @NonNull
    public final com.xuexiang.xui.widget.alpha.XUIAlphaConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.ImageView ivPhoto;

    /**
     * Views arrive root, photo, title, which is not the order in which the fields are declared.
     */
    protected CommonLayoutSelectPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.xuexiang.xui.widget.alpha.XUIAlphaConstraintLayout rootLayout
        , android.widget.ImageView ivPhoto
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.ivPhoto = ivPhoto;
        this.titleText = titleText;
    }

    public abstract void setText(@Nullable String _text);
    /**
     * A null handler is allowed: the subclass checks for null before each call, so clicks are then
     * dropped.
     */
    public abstract void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener clickHandler);

    @NonNull
    public static CommonLayoutSelectPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflateDetached(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CommonLayoutSelectPhotoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflateWithParent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommonLayoutSelectPhotoBinding inflateDetached(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // A null parent and a false attach flag return a detached root.
        return inflateWithParent(inflater, null, false, component);
    }
    @NonNull
    @Deprecated
    public static CommonLayoutSelectPhotoBinding inflateWithParent(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<CommonLayoutSelectPhotoBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_select_photo, root, attachToParent, component);
    }
    public static CommonLayoutSelectPhotoBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CommonLayoutSelectPhotoBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (CommonLayoutSelectPhotoBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_select_photo);
    }
}
