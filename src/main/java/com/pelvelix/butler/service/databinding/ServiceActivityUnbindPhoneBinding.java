/*
 * Declares the binding for the unbind-phone screen. It holds final references to the confirm and
 * code buttons, the root constraint layout, the phone and code inputs, the head view and two text
 * views, plus bindable presenter and viewModel variables. Static inflate and bind overloads all
 * resolve to the service_activity_unbind_phone layout and use the default component when none is
 * passed. The subclass supplies setPresenter and the value-pushing logic.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.ui.activity.UnBindPhoneActivity;
import com.pelvelix.butler.service.viewmodel.UnBindPhoneViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityUnbindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton confirmButton;

  @NonNull
  public final XUIAlphaTextView codeButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final EditText phoneEditText;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @Bindable
  protected UnBindPhoneActivity.UnBindPhoneClickListener presenter;

  @Bindable
  protected UnBindPhoneViewModel viewModel;

  /**
   * The subclass passes in the views it located in the inflated layout. They are stored once as
   * final fields, so callers can use them directly.
   */
  protected ServiceActivityUnbindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton confirmButton, XUIAlphaTextView codeButton,
      ConstraintLayout rootLayout, EditText phoneEditText, EditText codeEditText, HeadView headView,
      TextView titleText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.codeButton = codeButton;
    this.rootLayout = rootLayout;
    this.phoneEditText = phoneEditText;
    this.codeEditText = codeEditText;
    this.headView = headView;
    this.titleText = titleText;
    this.tipText = tipText;
  }

  /**
   * Abstract so the implementation can mark itself dirty and request a rebind when the presenter
   * changes.
   */
  public abstract void setPresenter(@Nullable UnBindPhoneActivity.UnBindPhoneClickListener presenter);

  @NonNull
  public static ServiceActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates service_activity_unbind_phone. When attachToRoot is false, the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ServiceActivityUnbindPhoneBinding>inflateInternal(inflater, R.layout.service_activity_unbind_phone, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceActivityUnbindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so layout params from the root element are not
    // applied.
    return ViewDataBinding.<ServiceActivityUnbindPhoneBinding>inflateInternal(inflater, R.layout.service_activity_unbind_phone, null, false, component);
  }

  public static ServiceActivityUnbindPhoneBinding bind(@NonNull View view) {
    // Binds an existing view tree, which must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityUnbindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ServiceActivityUnbindPhoneBinding)bind(component, view, R.layout.service_activity_unbind_phone);
  }
}
