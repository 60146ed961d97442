/*
 * Declares the binding type for the add-warehouse layout. It holds public final references to its
 * ten views and bindable slots for a click handler and an AddWarehouseViewModel. Static factories
 * inflate the layout or bind an existing view and return it as this type, leaving setClickHandler
 * and the value binding to a subclass.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.form.FormContainer;
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.common.views.form.FormSelectView;
import com.pelvelix.butler.common.views.form.FormToggleView;
import com.pelvelix.butler.viewmodel.AddWarehouseViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaButton;

/**
 * Abstract: setClickHandler and the binding pass inherited from ViewDataBinding are supplied by a
 * subclass.
 */
public abstract class ActivityAddWarehouseBinding extends ViewDataBinding {

    @NonNull
    public final XUIAlphaButton saveButton;
    @NonNull
    public final FormContainer formContainer;
    @NonNull
    public final FormEditView nameView;
    @NonNull
    public final FormEditView codeView;
    @NonNull
    public final FormEditView addressView;
    @NonNull
    public final FormEditView contactView;
    @NonNull
    public final FormEditView phoneView;
    @NonNull
    public final FormSelectView selectView;
    @NonNull
    public final FormToggleView toggleView;
    @NonNull
    public final HeadView headView;
    /**
     * Set through the subclass's setter and read by it while binding; callers go through
     * setClickHandler.
     */
    @Bindable
    protected ClickListener mClickHandler;
    @Bindable
    protected AddWarehouseViewModel mViewModel;

    /**
     * _localFieldCount tells the parent class how many observable slots to track. The view
     * references are stored once and never change.
     */
    protected ActivityAddWarehouseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XUIAlphaButton saveButton
        , FormContainer formContainer
        , FormEditView nameView
        , FormEditView codeView
        , FormEditView addressView
        , FormEditView contactView
        , FormEditView phoneView
        , FormSelectView selectView
        , FormToggleView toggleView
        , HeadView headView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.formContainer = formContainer;
        this.nameView = nameView;
        this.codeView = codeView;
        this.addressView = addressView;
        this.contactView = contactView;
        this.phoneView = phoneView;
        this.selectView = selectView;
        this.toggleView = toggleView;
        this.headView = headView;
    }

    public abstract void setClickHandler(@Nullable ClickListener ClickHandler);

    /**
     * Uses DataBindingUtil's default component; attachToRoot decides whether the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityAddWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityAddWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must place the root view itself.
        return (ActivityAddWarehouseBinding)inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_add_warehouse, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityAddWarehouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAddWarehouseBinding)inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_add_warehouse, root, attachToRoot, bindingComponent);
    }
    /**
     * Binds a view already inflated from activity_add_warehouse; the cast in the overload below
     * assumes that layout.
     */
    public static ActivityAddWarehouseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddWarehouseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityAddWarehouseBinding)bind(bindingComponent, view, com.pelvelix.butler.R.layout.activity_add_warehouse);
    }
}
