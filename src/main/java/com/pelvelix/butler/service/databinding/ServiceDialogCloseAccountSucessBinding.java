/*
 * Gives typed access to the confirm button and two text views of the close-account success dialog
 * and creates bindings for R.layout.service_dialog_close_account_sucess. The inflate overloads end
 * in ViewDataBinding.inflateInternal, and the bind overloads cast the binding of an existing view.
 * The shorter forms fill in DataBindingUtil's default component. Setters for the two bindable
 * fields live in the subclass.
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
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceDialogCloseAccountSucessBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton confirmButton;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  /**
   * Held for the layout's use; the subclass's setViewModel only assigns it and schedules no
   * rebind.
   */
  @Bindable
  protected CloseAccountViewModel viewModel;

  /**
   * Receives confirm-button clicks; it is looked up only when a click happens, so it can be set
   * after inflation.
   */
  @Bindable
  protected ClickListener clickHandler;

  /**
   * The subclass passes 0 for _localFieldCount: no observable field is watched.
   */
  protected ServiceDialogCloseAccountSucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton confirmButton, TextView tipsText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.tipsText = tipsText;
    this.titleText = titleText;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceDialogCloseAccountSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogCloseAccountSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ServiceDialogCloseAccountSucessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_dialog_close_account_sucess, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ServiceDialogCloseAccountSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogCloseAccountSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and no attaching: the caller must place the returned root view itself.
    return (ServiceDialogCloseAccountSucessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.service_dialog_close_account_sucess, null, false, bindingComponent);
  }

  public static ServiceDialogCloseAccountSucessBinding bind(@NonNull View view) {
    // Only for a view inflated from this layout; a binding of another type fails the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogCloseAccountSucessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ServiceDialogCloseAccountSucessBinding)bind(bindingComponent, view, R.layout.service_dialog_close_account_sucess);
  }
}
