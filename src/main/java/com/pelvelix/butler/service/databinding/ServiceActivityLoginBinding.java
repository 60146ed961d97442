/*
 * Abstract binding type for a login screen layout. It holds final references to the screen's
 * buttons, text inputs, texts, a barrier, an eye image, the protocol view and the binding of an
 * included tab layout, along with bindable click handler and view model fields. The constructor
 * only stores views that a subclass has already located. The static inflate and bind methods all
 * end in ViewDataBinding.inflateInternal or bind with R.layout.service_activity_login, and use
 * DataBindingUtil's default component when the caller supplies none.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.databinding.CommonLayoutTabCommonBinding;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.ui.view.ProtocalView;
import com.pelvelix.butler.service.viewmodel.LoginViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton agreeButton;

  @NonNull
  public final XUIWithoutAlphaButton loginButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText phoneInput;

  @NonNull
  public final AppCompatEditText verifyCodeInput;

  @NonNull
  public final AppCompatEditText passwordInput;

  @NonNull
  public final AppCompatEditText confirmInput;

  /**
   * A ConstraintLayout Barrier has no content of its own; it positions itself at the furthest edge
   * of the views it references.
   */
  @NonNull
  public final Barrier inputBarrier;

  @NonNull
  public final XUIAlphaImageView eyeImage;

  /**
   * The included layout is exposed as its own binding object rather than as a view, so its child
   * views are reached through this field.
   */
  @NonNull
  public final CommonLayoutTabCommonBinding tabLayout;

  @NonNull
  public final ProtocalView protocolView;

  @NonNull
  public final XUIAlphaTextView forgotPasswordText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final XUIAlphaTextView registerText;

  @NonNull
  public final XUIWithoutAlphaButton submitButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView linkText;

  @Bindable
  protected ClickListener clickHandler;

  @Bindable
  protected LoginViewModel mViewModel;

  protected ServiceActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIWithoutAlphaButton agreeButton, XUIWithoutAlphaButton loginButton,
      ConstraintLayout topLayout, ConstraintLayout contentLayout, AppCompatEditText phoneInput,
      AppCompatEditText verifyCodeInput, AppCompatEditText passwordInput,
      AppCompatEditText confirmInput, Barrier inputBarrier, XUIAlphaImageView eyeImage,
      CommonLayoutTabCommonBinding tabLayout, ProtocalView protocolView,
      XUIAlphaTextView forgotPasswordText, TextView titleText, XUIAlphaTextView registerText,
      XUIWithoutAlphaButton submitButton, TextView hintText, TextView noticeText,
      TextView linkText) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observable fields; every
    // argument after it is stored unchanged into a field marked @NonNull.
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.loginButton = loginButton;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.phoneInput = phoneInput;
    this.verifyCodeInput = verifyCodeInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.inputBarrier = inputBarrier;
    this.eyeImage = eyeImage;
    this.tabLayout = tabLayout;
    this.protocolView = protocolView;
    this.forgotPasswordText = forgotPasswordText;
    this.titleText = titleText;
    this.registerText = registerText;
    this.submitButton = submitButton;
    this.hintText = hintText;
    this.noticeText = noticeText;
    this.linkText = linkText;
  }

  /**
   * The only abstract setter here; the generated subclass stores the handler and requests a
   * rebind.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the deprecated inflateWithComponent overloads exist to
    // take an explicit component instead.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityLoginBinding>inflateInternal(inflater, R.layout.service_activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceActivityLoginBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root view that is not attached to any
    // container.
    return ViewDataBinding.<ServiceActivityLoginBinding>inflateInternal(inflater, R.layout.service_activity_login, null, false, component);
  }

  public static ServiceActivityLoginBinding bind(@NonNull View view) {
    // Binds a view that was already inflated; the two-argument form casts the result of
    // ViewDataBinding.bind to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityLoginBinding)bind(component, view, R.layout.service_activity_login);
  }
}
