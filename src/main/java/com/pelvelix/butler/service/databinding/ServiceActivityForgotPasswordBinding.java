/*
 * Declares the view handles for the forgot-password layout, its bindable click handler and view
 * model, and the inflate and bind entry points. Each entry point resolves
 * R.layout.service_activity_forgot_password through ViewDataBinding. The concrete binding it
 * returns fills the eleven final view fields once in the constructor. The handler and view model
 * are protected bindable fields, and setClickHandler is left abstract so the concrete binding can
 * record the change and schedule a rebind.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.ForgotPasswordViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton submitButton;

  @NonNull
  public final AppCompatEditText phoneEdit;

  @NonNull
  public final AppCompatEditText codeEdit;

  @NonNull
  public final AppCompatEditText passwordEdit;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subHintText;

  @NonNull
  public final XUIAlphaTextView sendCodeText;

  @NonNull
  public final XUIWithoutAlphaButton secondaryButton;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView footerText;

  /**
   * Uses the xui ClickListener type, the same type that setClickHandler accepts.
   */
  @Bindable
  protected ClickListener clickHandler;

  /**
   * Kept protected so the concrete binding can read it while updating views.
   */
  @Bindable
  protected ForgotPasswordViewModel viewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable slots the
   * concrete binding may register.
   */
  protected ServiceActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton submitButton, AppCompatEditText phoneEdit,
      AppCompatEditText codeEdit, AppCompatEditText passwordEdit, TextView hintText,
      TextView subHintText, XUIAlphaTextView sendCodeText, XUIWithoutAlphaButton secondaryButton,
      TextView tipText, TextView linkText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.passwordEdit = passwordEdit;
    this.hintText = hintText;
    this.subHintText = subHintText;
    this.sendCodeText = sendCodeText;
    this.secondaryButton = secondaryButton;
    this.tipText = tipText;
    this.linkText = linkText;
    this.footerText = footerText;
  }

  /**
   * Takes a ClickListener handler, like the close-account screen and unlike bind-phone.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed through, so with true the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must place the returned root
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_forgot_password, null, false, component);
  }

  public static ServiceActivityForgotPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityForgotPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the generic binding found for this layout id to the forgot-password type.
    return (ServiceActivityForgotPasswordBinding)bind(component, view, R.layout.service_activity_forgot_password);
  }
}
