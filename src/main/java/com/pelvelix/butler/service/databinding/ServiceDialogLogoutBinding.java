/*
 * Gives typed access to the logout dialog's confirm and cancel buttons and its two text views, and
 * creates bindings for R.layout.service_dialog_logout. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads cast the binding of an inflated view.
 * The shorter overloads use DataBindingUtil's default component. Clicks on both buttons reach one
 * LogoutDialogFragment.LogoutClickHandler held in listener.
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

import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.ui.dialogfragment.LogoutDialogFragment;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceDialogLogoutBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton confirmButton;

  @NonNull
  public final XUIWithoutAlphaButton cancelButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * Set through setListener; the subclass reads it when a button is clicked and calls onSureClick
   * or onCancelClick on it.
   */
  @Bindable
  protected LogoutDialogFragment.LogoutClickHandler listener;

  protected ServiceDialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIWithoutAlphaButton confirmButton, XUIWithoutAlphaButton cancelButton,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  /**
   * Accepts null, in which case the subclass drops button clicks.
   */
  public abstract void setListener(
      @Nullable LogoutDialogFragment.LogoutClickHandler listener);

  @NonNull
  public static ServiceDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ServiceDialogLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_dialog_logout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServiceDialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the returned root view still has to be placed by the caller.
    return (ServiceDialogLogoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_dialog_logout, null, false, bindingComponent);
  }

  public static ServiceDialogLogoutBinding bind(@NonNull View view) {
    // Only for a view inflated from the logout layout; otherwise the cast fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogLogoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ServiceDialogLogoutBinding)bind(bindingComponent, view, R.layout.service_dialog_logout);
  }
}
