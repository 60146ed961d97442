/*
 * Declares the close-account dialog binding, with four views fixed at construction and one
 * bindable click handler. It also provides static inflate and bind entry points for the
 * service_dialog_close_account layout. The overloads without a component delegate with
 * DataBindingUtil's default component.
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

import com.pelvelix.butler.service.R;
import com.xuexiang.xui.utils.ClickListener;

public abstract class ServiceDialogCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton confirmButton;

  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton cancelButton;

  @NonNull
  public final android.widget.TextView titleView;

  @NonNull
  public final android.widget.TextView contentView;

  /**
   * Written by the subclass's setClickHandler and read when a button is clicked.
   */
  @Bindable
  protected ClickListener mClickHandler;

  /**
   * _localFieldCount tells the base how many observable slots the subclass uses; the views are
   * assigned once here.
   */
  protected ServiceDialogCloseAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton confirmButton,
      com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton cancelButton,
      android.widget.TextView titleView, android.widget.TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.titleView = titleView;
    this.contentView = contentView;
  }

  /**
   * The subclass stores the handler, marks its dirty bit and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates service_dialog_close_account and returns its binding; root supplies layout
    // parameters, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<ServiceDialogCloseAccountBinding>inflateInternal(inflater, R.layout.service_dialog_close_account, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServiceDialogCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogCloseAccountBinding>inflateInternal(inflater, R.layout.service_dialog_close_account, null, false, component);
  }

  /**
   * For a view already inflated from service_dialog_close_account; uses the default component.
   */
  public static ServiceDialogCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogCloseAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceDialogCloseAccountBinding)bind(component, view, R.layout.service_dialog_close_account);
  }
}
