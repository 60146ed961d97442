/*
 * Gives typed access to the views of the service_activity_pay_success layout: a head view, an
 * icon, title and alert text, and two buttons. It also holds two bindable variables, a
 * PaySuccessActivity.PaySuccessClickListener and a PaySuccessViewModel. Instances come from the
 * inflate overloads, all ending in ViewDataBinding.inflateInternal with the default binding
 * component when none is given, or from bind on a view already holding that layout. View fields
 * are fixed once at construction; the variables are assigned afterwards and read when the subclass
 * rebinds or handles clicks.
 */
package com.pelvelix.butler.service.databinding;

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

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.ui.activity.PaySuccessActivity;
import com.pelvelix.butler.service.viewmodel.PaySuccessViewModel;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityPaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final XUIWithoutAlphaButton leftButton;

  @NonNull
  public final XUIWithoutAlphaButton rightButton;

  @NonNull
  public final TextView payTitleText;

  @NonNull
  public final TextView payAlertText;

  /**
   * Serves both buttons; it receives the clicked view, so any distinction between left and right
   * is made from that view.
   */
  @Bindable
  protected PaySuccessActivity.PaySuccessClickListener mClickHandler;

  /**
   * Assigned only through the subclass's setViewModel, which stores it without scheduling a
   * rebind.
   */
  @Bindable
  protected PaySuccessViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount, as this layout observes no fields.
   */
  protected ServiceActivityPaySuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, ImageView iconView,
      XUIWithoutAlphaButton leftButton, XUIWithoutAlphaButton rightButton,
      TextView payTitleText, TextView payAlertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.iconView = iconView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.payTitleText = payTitleText;
    this.payAlertText = payAlertText;
  }

  /**
   * Implementations store the handler and request a rebind; with null, clicks on both buttons do
   * nothing.
   */
  public abstract void setClickHandler(@Nullable PaySuccessActivity.PaySuccessClickListener clickHandler);

  @NonNull
  public static ServiceActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityPaySuccessBinding>inflateInternal(inflater, R.layout.service_activity_pay_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceActivityPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityPaySuccessBinding>inflateInternal(inflater, R.layout.service_activity_pay_success, null, false, component);
  }

  /**
   * Wraps an existing view inflated from service_activity_pay_success, using the default binding
   * component.
   */
  public static ServiceActivityPaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityPaySuccessBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceActivityPaySuccessBinding)bind(component, view, R.layout.service_activity_pay_success);
  }
}
