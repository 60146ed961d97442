/*
 * Declares the binding for the settings screen. It exposes the head view and the two SettingLayout
 * rows as final fields, holds the bindable clickHandler and viewModel, and offers static inflate
 * and bind factories. Every factory overload ends in either inflateInternal or bind with the
 * service_activity_setting layout, using the default component when none is given.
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
import com.pelvelix.butler.common.views.SettingLayout;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.SettingViewModel;
import com.xuexiang.xui.utils.ClickListener;

public abstract class ServiceActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final SettingLayout firstSettingLayout;

  @NonNull
  public final SettingLayout secondSettingLayout;

  @Bindable
  protected ClickListener clickHandler;

  @Bindable
  protected SettingViewModel viewModel;

  /**
   * _localFieldCount sizes the table of observed fields, and the implementation passes 0. The
   * three views are assigned once and never replaced.
   */
  protected ServiceActivitySettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, SettingLayout firstSettingLayout,
      SettingLayout secondSettingLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.firstSettingLayout = firstSettingLayout;
    this.secondSettingLayout = secondSettingLayout;
  }

  /**
   * Abstract so the implementation can set its dirty bit and request a rebind when the handler
   * changes.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates service_activity_setting and returns its binding. When attachToRoot is false, the
    // caller must add the returned root view itself.
    return ViewDataBinding.<ServiceActivitySettingBinding>inflateInternal(inflater, R.layout.service_activity_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so layout params from the root element are not applied.
    return ViewDataBinding.<ServiceActivitySettingBinding>inflateInternal(inflater, R.layout.service_activity_setting, null, false, component);
  }

  public static ServiceActivitySettingBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ServiceActivitySettingBinding)bind(component, view, R.layout.service_activity_setting);
  }
}
