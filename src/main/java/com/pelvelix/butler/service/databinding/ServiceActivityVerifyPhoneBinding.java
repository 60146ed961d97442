/*
 * Declares the typed views and the bindable handler and view model for the verify-phone layout.
 * Static factories inflate R.layout.service_activity_verify_phone or bind an existing view of it.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent(). A concrete
 * subclass implements setHandler and the actual binding.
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

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.WithDeleteEditText;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.VerifyPhoneViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityVerifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton confirmButton;

  @NonNull
  public final XUIWithoutAlphaButton sendCodeButton;

  @NonNull
  public final WithDeleteEditText codeInput;

  @NonNull
  public final HeadView headView;

  @Bindable
  protected ClickListener handler;

  @Bindable
  protected VerifyPhoneViewModel viewModel;

  protected ServiceActivityVerifyPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton confirmButton,
      XUIWithoutAlphaButton sendCodeButton, WithDeleteEditText codeInput, HeadView headView) {
    // _localFieldCount tells ViewDataBinding how many observable slots to allocate for
    // updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.sendCodeButton = sendCodeButton;
    this.codeInput = codeInput;
    this.headView = headView;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  @NonNull
  public static ServiceActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no layout params from a
    // container.
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityVerifyPhoneBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params, and with attachToRoot true the tree is also added to
    // it.
    return ViewDataBinding.<ServiceActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.service_activity_verify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityVerifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityVerifyPhoneBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityVerifyPhoneBinding>inflateInternal(inflater, R.layout.service_activity_verify_phone, null, false, component);
  }

  public static ServiceActivityVerifyPhoneBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityVerifyPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ServiceActivityVerifyPhoneBinding)bind(component, view, R.layout.service_activity_verify_phone);
  }
}
