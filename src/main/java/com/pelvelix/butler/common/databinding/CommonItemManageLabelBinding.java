/*
 * Declares the binding for a row with a label text view and a delete icon, holding one String
 * `item`. Every static inflate and bind factory resolves to ViewDataBinding's inflateInternal or
 * bind with this row's layout. The overloads without a component pass the default one from
 * DataBindingUtil. A subclass supplies setItem, which stores the value in mItem and schedules a
 * rebind. getItem returns whatever was last stored.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_item_manage_label.
 */
public abstract class CommonItemManageLabelBinding extends ViewDataBinding {
    /**
     * Filled from slot 2 of the subclass's bindings array, found by the delete icon's id.
     */
    @NonNull
    public final android.widget.ImageView deleteIcon;
    /**
     * Receives the item text when bindings run.
     */
    @NonNull
    public final android.widget.TextView labelText;

    @Bindable
    protected java.lang.String mItem;

    protected CommonItemManageLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView labelText
        , android.widget.ImageView deleteIcon
    ) {
        // The subclass passes 0 here because no observable fields are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.deleteIcon = deleteIcon;
    }

    public abstract void setItem(@Nullable java.lang.String item);

    @Nullable
    public java.lang.String getItem() {
        return mItem;
    }

    @NonNull
    public static CommonItemManageLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemManageLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated row is added to root. Otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<CommonItemManageLabelBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_manage_label, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemManageLabelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemManageLabelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<CommonItemManageLabelBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_manage_label, null, false, component);
    }

    public static CommonItemManageLabelBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemManageLabelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to be the root of this row's layout.
        return (CommonItemManageLabelBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_item_manage_label);
    }
}
