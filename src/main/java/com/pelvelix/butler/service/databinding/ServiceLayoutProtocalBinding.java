/*
 * Abstract binding for the agreement layout. It exposes a SmoothCheckBox and an AppCompatTextView,
 * and it declares no bindable variables. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout's id, the bind overloads wrap an inflated view,
 * and overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$layout;
import com.xuexiang.xui.widget.button.SmoothCheckBox;

public abstract class ServiceLayoutProtocalBinding extends ViewDataBinding {
  /**
   * The check box found by the scb_agree id in the subclass's id table.
   */
  @NonNull
  public final SmoothCheckBox agreeCheckBox;

  /**
   * The text view found by the tv_alert id.
   */
  @NonNull
  public final AppCompatTextView alertText;

  /**
   * The views are passed in from the array that the subclass has already mapped; nothing is looked
   * up here.
   */
  protected ServiceLayoutProtocalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmoothCheckBox agreeCheckBox, AppCompatTextView alertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.alertText = alertText;
  }

  @NonNull
  public static ServiceLayoutProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceLayoutProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout and returns its binding; attachToRoot decides whether the root is added
    // to root.
    return ViewDataBinding.<ServiceLayoutProtocalBinding>inflateInternal(inflater, R$layout.service_layout_protocal, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceLayoutProtocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceLayoutProtocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root.
    return ViewDataBinding.<ServiceLayoutProtocalBinding>inflateInternal(inflater, R$layout.service_layout_protocal, null, false, component);
  }

  public static ServiceLayoutProtocalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceLayoutProtocalBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails if the view does not come from this layout, because the binding class is chosen by
    // layout id.
    return (ServiceLayoutProtocalBinding) ViewDataBinding.bind(component, view, R$layout.service_layout_protocal);
  }
}
