/*
 * Gives typed access to the views of the close-account SMS-code dialog layout and creates bindings
 * for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.service_dialog_close_account_send_sms_code. Each bind overload casts the binding for a
 * view already inflated from that layout. The shorter overloads fill in DataBindingUtil's default
 * component. The concrete subclass supplies the setters and the binding logic for the two bindable
 * fields, and adds setViewModel, which this class does not declare.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceDialogCloseAccountSendSmsCodeBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton sendButton;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleText;

  /**
   * Read by the subclass whenever it binds; it is assigned through the subclass's setViewModel,
   * since no setter for it is declared here.
   */
  @Bindable
  protected CloseAccountViewModel viewModel;

  /**
   * Receives send-button clicks; the subclass looks it up only when a click happens, so it may be
   * set or replaced at any time after inflation.
   */
  @Bindable
  protected ClickListener clickHandler;

  /**
   * The views arrive already resolved from the inflated layout; _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ServiceDialogCloseAccountSendSmsCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton sendButton, EditText codeEditText,
      TextView tipText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.codeEditText = codeEditText;
    this.tipText = tipText;
    this.titleText = titleText;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceDialogCloseAccountSendSmsCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogCloseAccountSendSmsCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ServiceDialogCloseAccountSendSmsCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_dialog_close_account_send_sms_code, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServiceDialogCloseAccountSendSmsCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogCloseAccountSendSmsCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ServiceDialogCloseAccountSendSmsCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_dialog_close_account_send_sms_code, null, false, bindingComponent);
  }

  public static ServiceDialogCloseAccountSendSmsCodeBinding bind(@NonNull View view) {
    // Use only on a view inflated from this same layout; the cast in the overload below expects a
    // binding of this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogCloseAccountSendSmsCodeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ServiceDialogCloseAccountSendSmsCodeBinding)bind(bindingComponent, view, R.layout.service_dialog_close_account_send_sms_code);
  }
}
