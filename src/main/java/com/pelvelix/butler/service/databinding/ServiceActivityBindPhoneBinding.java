/*
 * Declares the typed view handles for the phone-binding layout, plus the inflate and bind entry
 * points that build them. Each entry point resolves R.layout.service_activity_bind_phone through
 * ViewDataBinding, which returns the concrete subclass, and its constructor fills the eight final
 * view fields once. The click handler and view model are held as bindable fields. setClickHandler
 * is left abstract so the subclass can record the change and schedule a rebind.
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
import com.pelvelix.butler.service.ui.activity.BindPhoneActivity;
import com.pelvelix.butler.service.viewmodel.BindPhoneViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton submitButton;

  @NonNull
  public final XUIAlphaTextView sendCodeText;

  @NonNull
  public final ConstraintLayout codeLayout;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final HeadView headView;

  @NonNull
  public final TextView stopUseEmailText;

  @NonNull
  public final TextView agreementText;

  /**
   * The subclass reads this at click time rather than at bind time, so swapping it affects the
   * next click without reattaching listeners.
   */
  @Bindable
  protected BindPhoneActivity.BindPhoneClickHandler clickHandler;

  /**
   * Supplies the phone and code observable fields that the subclass mirrors into the two edit
   * texts in both directions.
   */
  @Bindable
  protected BindPhoneViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may register; the bind-phone
   * subclass passes 2.
   */
  protected ServiceActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIWithoutAlphaButton submitButton, XUIAlphaTextView sendCodeText,
      ConstraintLayout codeLayout, EditText phoneEdit, EditText codeEdit, HeadView headView,
      TextView stopUseEmailText, TextView agreementText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.sendCodeText = sendCodeText;
    this.codeLayout = codeLayout;
    this.phoneEdit = phoneEdit;
    this.codeEdit = codeEdit;
    this.headView = headView;
    this.stopUseEmailText = stopUseEmailText;
    this.agreementText = agreementText;
  }

  public abstract void setClickHandler(
      @Nullable BindPhoneActivity.BindPhoneClickHandler clickHandler);

  @NonNull
  public static ServiceActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and delegates the actual inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is passed straight through, so with true the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view is not attached to
    // anything.
    return ViewDataBinding.inflateInternal(inflater, R.layout.service_activity_bind_phone, null, false, component);
  }

  public static ServiceActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout instead of inflating a new one, casting the
    // generic result to this type.
    return (ServiceActivityBindPhoneBinding)bind(component, view, R.layout.service_activity_bind_phone);
  }
}
