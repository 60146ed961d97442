/*
 * Declares the base dialog binding's five view fields and its two bindable variables, and provides
 * the static entry points that inflate or attach the service_dialog_base_view layout. A subclass
 * receives the views through its constructor and supplies the setters. The overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.BaseViewDialogViewModel;
import com.xuexiang.xui.utils.ClickListener;

public abstract class ServiceDialogBaseViewBinding extends ViewDataBinding {
  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton firstButton;

  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton secondButton;

  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton thirdButton;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final android.widget.TextView titleView;

  /**
   * Written by the subclass setters, which also mark the binding dirty before requesting a rebind.
   */
  @Bindable
  protected BaseViewDialogViewModel mViewModel;

  @Bindable
  protected ClickListener mClickHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views are
   * stored once and never reassigned.
   */
  protected ServiceDialogBaseViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton firstButton,
      com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton secondButton,
      com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton thirdButton,
      LinearLayout contentLayout, android.widget.TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  /**
   * root and attachToRoot keep their LayoutInflater meaning: root supplies layout parameters, and
   * the view is attached only when attachToRoot is true.
   */
  @NonNull
  public static ServiceDialogBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDialogBaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates service_dialog_base_view and returns its binding as this type.
    return ViewDataBinding.<ServiceDialogBaseViewBinding>inflateInternal(inflater, R.layout.service_dialog_base_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServiceDialogBaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogBaseViewBinding>inflateInternal(inflater, R.layout.service_dialog_base_view, null, false, component);
  }

  /**
   * For a view already inflated from service_dialog_base_view; uses the default component.
   */
  public static ServiceDialogBaseViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogBaseViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view belongs to.
    return (ServiceDialogBaseViewBinding)bind(component, view, R.layout.service_dialog_base_view);
  }
}
