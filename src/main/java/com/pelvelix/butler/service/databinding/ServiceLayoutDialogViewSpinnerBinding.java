/*
 * Abstract binding for the spinner dialog layout. It exposes a single FormSelectView and keeps a
 * SpinnerViewDialogViewModel variable that the subclass binds to the spinner. The static inflate
 * and bind overloads resolve this layout's id through ViewDataBinding, and the forms without a
 * component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.form.FormSelectView;
import com.pelvelix.butler.service.R$layout;
import com.pelvelix.butler.service.viewmodel.SpinnerViewDialogViewModel;

public abstract class ServiceLayoutDialogViewSpinnerBinding extends ViewDataBinding {
  /**
   * The FormSelectView that the subclass fills with list items and a selection and reads back
   * from.
   */
  @NonNull
  public final FormSelectView spinner;

  @Bindable
  protected SpinnerViewDialogViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it must keep registration
   * slots for.
   */
  protected ServiceLayoutDialogViewSpinnerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FormSelectView spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  @NonNull
  public static ServiceLayoutDialogViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceLayoutDialogViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as the bind overloads, so a view from here can later be rebound with bind().
    return ViewDataBinding.<ServiceLayoutDialogViewSpinnerBinding>inflateInternal(inflater, R$layout.service_layout_dialog_view_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceLayoutDialogViewSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceLayoutDialogViewSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the root itself.
    return ViewDataBinding.<ServiceLayoutDialogViewSpinnerBinding>inflateInternal(inflater, R$layout.service_layout_dialog_view_spinner, null, false, component);
  }

  public static ServiceLayoutDialogViewSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceLayoutDialogViewSpinnerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException or fails if the view was not inflated from this layout.
    return (ServiceLayoutDialogViewSpinnerBinding) ViewDataBinding.bind(component, view, R$layout.service_layout_dialog_view_spinner);
  }
}
