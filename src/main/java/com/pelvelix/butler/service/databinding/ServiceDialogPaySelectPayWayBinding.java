/*
 * Declares the typed binding for the pay-way selection dialog layout. It holds final references to
 * the layout's views and two bindable variables, a PaySelectPayWayViewModel and a ClickListener.
 * Every static inflate and bind overload ends in either inflateInternal or bind with
 * R.layout.service_dialog_pay_select_pay_way, and supplies the default binding component when the
 * caller gives none. The generated Impl subclass locates the views and passes them to the
 * constructor. Callers set the variables after creation, and the subclass turns those settings
 * into view updates on its next rebind.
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
import com.pelvelix.butler.service.viewmodel.PaySelectPayWayViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public abstract class ServiceDialogPaySelectPayWayBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton payButton;

  @NonNull
  public final HeadView head;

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
  public final TextView moneyTitle;

  @NonNull
  public final TextView wechatText;

  @NonNull
  public final View topBg;

  /**
   * Read by the concrete binding on each rebind; its selected pay-way field is the observable that
   * feeds the money view.
   */
  @Bindable
  protected PaySelectPayWayViewModel viewModel;

  /**
   * The pay button forwards clicks to this listener; the concrete binding reads the field at click
   * time, so it can be replaced or cleared after binding.
   */
  @Bindable
  protected ClickListener clickHandler;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable fields this binding can register.
   */
  protected ServiceDialogPaySelectPayWayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton payButton, HeadView head,
      SmoothCheckBox alipayCheckBox, SmoothCheckBox wechatCheckBox, TextView alipayText,
      TextView chooseText, MoneyView moneyView, TextView moneyTitle, TextView wechatText,
      View topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payButton = payButton;
    this.head = head;
    this.alipayCheckBox = alipayCheckBox;
    this.wechatCheckBox = wechatCheckBox;
    this.alipayText = alipayText;
    this.chooseText = chooseText;
    this.moneyView = moneyView;
    this.moneyTitle = moneyTitle;
    this.wechatText = wechatText;
    this.topBg = topBg;
  }

  /**
   * Only the click handler has an abstract setter here; the concrete subclass adds setViewModel
   * without overriding anything in this class.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceDialogPaySelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent registered as the default, which is null unless the app has
    // set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDialogPaySelectPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogPaySelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view is returned unattached.
    return ViewDataBinding.<ServiceDialogPaySelectPayWayBinding>inflateInternal(inflater, R.layout.service_dialog_pay_select_pay_way, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ServiceDialogPaySelectPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag straight through; with attachToRoot true the
    // inflated root is added to that parent.
    return ViewDataBinding.<ServiceDialogPaySelectPayWayBinding>inflateInternal(inflater, R.layout.service_dialog_pay_select_pay_way, root, attachToRoot, component);
  }

  public static ServiceDialogPaySelectPayWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ServiceDialogPaySelectPayWayBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves a binding for a view that is already inflated; the cast holds only when the view is
    // the root of this same layout.
    return (ServiceDialogPaySelectPayWayBinding)bind(component, view, R.layout.service_dialog_pay_select_pay_way);
  }
}
