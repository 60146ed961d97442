/*
 * Binds common_layout_form_select_business_license, which holds an ImageView and a nested
 * CommonLayoutSelectPhotoBinding. It also declares one bindable variable, a ClickListener. As with
 * the other form bindings, an instance comes from a static inflate overload or from bind.
 * ViewDataBinding builds the implementation, which passes the image view and the nested binding to
 * the protected constructor. Setting the click handler is left to the subclass, which records it,
 * marks itself dirty and notifies observers. The getter only returns the stored value.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_layout_form_select_business_license.
 */
public abstract class CommonLayoutFormSelectBusinessLicenseBinding extends ViewDataBinding {
    /**
     * The view whose id is iv_left, slot 1 in the implementation.
     */
    @NonNull
    public final android.widget.ImageView licenseImage;
    /**
     * A separate binding object for the layout included in slot 2, not a View. Its pending work
     * runs as part of this binding's rebinds.
     */
    @NonNull
    public final com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBinding selectPhoto;

    /**
     * Last handler set through setClickHandler or setVariable. It is null until one is set.
     */
    @Bindable
    protected com.xuexiang.xui.utils.ClickListener mClickHandler;

    /**
     * The image view comes first and the included binding second, matching slots 1 and 2.
     */
    protected CommonLayoutFormSelectBusinessLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView licenseImage
        , com.pelvelix.butler.common.databinding.CommonLayoutSelectPhotoBinding selectPhoto
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.licenseImage = licenseImage;
        this.selectPhoto = selectPhoto;
    }

    /**
     * The implementation stores the handler, marks the binding dirty and schedules a rebind. null
     * is allowed.
     */
    public abstract void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener clickHandler);

    @Nullable
    public com.xuexiang.xui.utils.ClickListener getClickHandler() {
        // Returns the stored handler without any lookup. It is null if none has been set.
        return mClickHandler;
    }

    @NonNull
    public static CommonLayoutFormSelectBusinessLicenseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectBusinessLicenseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters for the inflated root.
        return ViewDataBinding.<CommonLayoutFormSelectBusinessLicenseBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_business_license, root, attachToRoot, component);
    }

    @NonNull
    public static CommonLayoutFormSelectBusinessLicenseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonLayoutFormSelectBusinessLicenseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller attaches the returned root.
        return ViewDataBinding.<CommonLayoutFormSelectBusinessLicenseBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_layout_form_select_business_license, null, false, component);
    }

    public static CommonLayoutFormSelectBusinessLicenseBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonLayoutFormSelectBusinessLicenseBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds a binding for an already-inflated view of this layout and casts it to this type.
        return (CommonLayoutFormSelectBusinessLicenseBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_layout_form_select_business_license);
    }
}
