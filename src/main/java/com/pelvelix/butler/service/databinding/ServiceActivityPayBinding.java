/*
 * Gives typed access to the views of the service_activity_pay layout and holds the two variables
 * that drive it, a PayActivity.PayClickListener and a PayViewModel. Instances come from the
 * inflate overloads, which build the layout's view tree, or from bind, which wraps a view already
 * holding that layout. The shorter forms pass the default binding component down, and every
 * inflate path ends in ViewDataBinding.inflateInternal. View fields are fixed at construction,
 * while the two variables are assigned later and read when the subclass rebinds or handles a
 * click.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.MoneyView;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.ui.activity.PayActivity;
import com.pelvelix.butler.service.viewmodel.PayViewModel;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

/**
 * Left abstract so a subclass supplies setClickHandler and the rebind logic; the view fields are
 * final and are never reassigned after construction.
 */
public abstract class ServiceActivityPayBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton payButton;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final SmoothCheckBox alipayCheckBox;

  @NonNull
  public final SmoothCheckBox wechatCheckBox;

  @NonNull
  public final TextView alipayText;

  @NonNull
  public final TextView chooseText;

  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final TextView moneyTitleText;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final View topBackground;

  /**
   * Read by the subclass at click time; it stays null until setClickHandler runs, and while it is
   * null, pay clicks do nothing.
   */
  @Bindable
  protected PayActivity.PayClickListener mClickHandler;

  /**
   * Supplies the amount shown in moneyView; there is no abstract setter here, so it is set through
   * the subclass's setViewModel or setVariable.
   */
  @Bindable
  protected PayViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * views arrive already cast, in parameter order.
   */
  protected ServiceActivityPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIWithoutAlphaButton payButton, HeadView headView, SmoothCheckBox alipayCheckBox,
      SmoothCheckBox wechatCheckBox, TextView alipayText, TextView chooseText, MoneyView moneyView,
      TextView moneyTitleText, TextView wechatText, View topBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.headView = headView;
    this.alipayCheckBox = alipayCheckBox;
    this.wechatCheckBox = wechatCheckBox;
    this.alipayText = alipayText;
    this.chooseText = chooseText;
    this.moneyView = moneyView;
    this.moneyTitleText = moneyTitleText;
    this.wechatText = wechatText;
    this.topBackground = topBackground;
  }

  public abstract void setClickHandler(@Nullable PayActivity.PayClickListener clickHandler);

  @NonNull
  public static ServiceActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivityPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every other inflate overload ends here or in the two-argument form below, so
   * R.layout.service_activity_pay is named only in these methods and in bind.
   */
  @NonNull
  @Deprecated
  public static ServiceActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityPayBinding>inflateInternal(inflater, R.layout.service_activity_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceActivityPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityPayBinding>inflateInternal(inflater, R.layout.service_activity_pay, null, false, component);
  }

  public static ServiceActivityPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityPayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceActivityPayBinding)bind(component, view, R.layout.service_activity_pay);
  }
}
