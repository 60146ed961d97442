/*
 * Exposes the container ConstraintLayout of the common_item_linkage_right row and one bindable
 * untyped item. The item sits in a protected @Bindable field that getItem reads and the subclass's
 * setItem writes. Static inflate methods create a new view hierarchy from the layout, while bind
 * wraps a hierarchy already inflated from it. The overloads without a component argument pass the
 * default binding component on.
 */
package com.pelvelix.butler.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of common_item_linkage_right.
 */
public abstract class CommonItemLinkageRightBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * Typed as Object, so any value can be bound, and callers of getItem must cast it.
     */
    @Bindable
    protected java.lang.Object mItem;

    /**
     * The container is set once here and cannot change, since the field is final.
     */
    protected CommonItemLinkageRightBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    /**
     * Implemented by the subclass to store the value, set dirty bit 0x1 and request a rebind.
     */
    public abstract void setItem(@Nullable java.lang.Object item);

    @Nullable
    public java.lang.Object getItem() {
        return mItem;
    }

    @NonNull
    public static CommonItemLinkageRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommonItemLinkageRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommonItemLinkageRightBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_linkage_right, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemLinkageRightBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the returned root is detached.
     */
    @NonNull
    @Deprecated
    public static CommonItemLinkageRightBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommonItemLinkageRightBinding>inflateInternal(inflater, com.pelvelix.butler.common.R.layout.common_item_linkage_right, null, false, component);
    }

    public static CommonItemLinkageRightBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemLinkageRightBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommonItemLinkageRightBinding)bind(component, view, com.pelvelix.butler.common.R.layout.common_item_linkage_right);
    }
}
