/*
 * Declares the common shape of the wrapping checkable item binding: an icon ImageView, a label
 * TextView, and the bindable inputs mChecked and mTypeAndName read during binding. All static
 * factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * common_item_select_with_check_text_wrap. The overloads without a component use DataBindingUtil's
 * default. The result is cast to this type, so callers use the icon, the label and setChecked
 * without the concrete class.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.TypeAndNameBean;

public abstract class CommonItemSelectWithCheckTextWrapBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;
    @Bindable
    protected Boolean mChecked;
    @Bindable
    protected TypeAndNameBean mTypeAndName;

    /**
     * The subclass finds both views in the inflated layout and passes them in here.
     */
    protected CommonItemSelectWithCheckTextWrapBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setChecked(@Nullable Boolean Checked);

    @NonNull
    public static CommonItemSelectWithCheckTextWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemSelectWithCheckTextWrapBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the layout is inflated detached, with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonItemSelectWithCheckTextWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Nothing is attached, so the caller must add the returned root view itself.
        return ((CommonItemSelectWithCheckTextWrapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_select_with_check_text_wrap, null, false, bindingComponent));
    }

    @Deprecated
    @NonNull
    public static CommonItemSelectWithCheckTextWrapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((CommonItemSelectWithCheckTextWrapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_select_with_check_text_wrap, root, attachToRoot, bindingComponent));
    }

    /**
     * The cast depends on the binding created for this view and layout being of this type.
     */
    public static CommonItemSelectWithCheckTextWrapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemSelectWithCheckTextWrapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return ((CommonItemSelectWithCheckTextWrapBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.common_item_select_with_check_text_wrap));
    }
}
