/*
 * Declares the view handles for the close-account layout, plus the inflate and bind entry points
 * that produce them. Each entry point resolves R.layout.service_activity_close_account through
 * ViewDataBinding, and the constructor fills the four final view fields once. The click handler
 * and view model sit in protected bindable fields. setClickHandler is abstract so the subclass can
 * flag the change and schedule a rebind.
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
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.ui.view.CloseAccountAgreeView;
import com.pelvelix.butler.service.viewmodel.CloseAccountViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton submitButton;

  @NonNull
  public final CloseAccountAgreeView agreeView;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView contentText;

  /**
   * Typed as ClickListener here, unlike the bind-phone screen. setClickHandler takes the same type.
   */
  @Bindable
  protected ClickListener clickHandler;

  /**
   * The subclass stores this value, but its executeBindings never reads it.
   */
  @Bindable
  protected CloseAccountViewModel viewModel;

  /**
   * The close-account subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected ServiceActivityCloseAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton submitButton, CloseAccountAgreeView agreeView,
      HeadView headView, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.agreeView = agreeView;
    this.headView = headView;
    this.contentText = contentText;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true the layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_close_account, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_close_account, null, false, component);
  }

  public static ServiceActivityCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityCloseAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ServiceActivityCloseAccountBinding)bind(component, view, R.layout.service_activity_close_account);
  }
}
