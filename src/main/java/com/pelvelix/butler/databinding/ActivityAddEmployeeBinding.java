/*
 * Declares the view references and factory methods for the activity_add_employee layout, a form
 * with edit, select and toggle fields, a submit button and a header. It holds two protected
 * bindable properties, a ClickListener and an AddEmployeeViewModel, and each view field is set
 * once in the constructor. The inflate overloads build views from the layout and the bind
 * overloads wrap an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
import com.pelvelix.butler.viewmodel.AddEmployeeViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ActivityAddEmployeeBinding extends ViewDataBinding {
  @Bindable
  protected ClickListener mClickHandler;

  /**
   * No setter for this property is declared in this class.
   */
  @Bindable
  protected AddEmployeeViewModel mViewModel;

  @NonNull
  public final XUIWithoutAlphaButton submitButton;

  @NonNull
  public final FormContainer formContainer;

  @NonNull
  public final FormEditView addressInput;

  @NonNull
  public final FormEditView emailInput;

  @NonNull
  public final FormEditView idCardInput;

  @NonNull
  public final FormEditView nameInput;

  @NonNull
  public final FormEditView phoneInput;

  @NonNull
  public final FormEditView remarkInput;

  @NonNull
  public final FormSelectView departmentSelect;

  @NonNull
  public final FormSelectView roleSelect;

  @NonNull
  public final FormToggleView enabledToggle;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final XUIAlphaTextView titleText;

  /**
   * Each view argument is stored as given and all are marked non-null; the parameter order fixes
   * which view goes into which field.
   */
  protected ActivityAddEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIWithoutAlphaButton submitButton, FormContainer formContainer, FormEditView addressInput,
      FormEditView emailInput, FormEditView idCardInput, FormEditView nameInput,
      FormEditView phoneInput, FormEditView remarkInput, FormSelectView departmentSelect,
      FormSelectView roleSelect, FormToggleView enabledToggle, HeadView headView,
      XUIAlphaTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.formContainer = formContainer;
    this.addressInput = addressInput;
    this.emailInput = emailInput;
    this.idCardInput = idCardInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.remarkInput = remarkInput;
    this.departmentSelect = departmentSelect;
    this.roleSelect = roleSelect;
    this.enabledToggle = enabledToggle;
    this.headView = headView;
    this.titleText = titleText;
  }

  @Deprecated
  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the activity_add_employee view tree under root, attaching it only when attachToRoot
    // is true, and casts the result to this type.
    return (ActivityAddEmployeeBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_add_employee, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller must attach the returned root itself.
    return (ActivityAddEmployeeBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_add_employee, null, false, component);
  }

  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddEmployeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_add_employee instead of creating new ones.
    return (ActivityAddEmployeeBinding)ViewDataBinding.bind(component, view, com.pelvelix.butler.R.layout.activity_add_employee);
  }

  /**
   * Stores the handler for click events; the concrete class decides how it is applied to the
   * views.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
