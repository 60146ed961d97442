/*
 * Declares the typed view fields and bindable variables for the update-password layout, plus the
 * static entry points that inflate or bind it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.service_activity_update_password. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies setHandler and the binding logic.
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
import com.pelvelix.butler.common.views.form.FormEditView;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.viewmodel.UpdatePasswordViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton submitButton;

  @NonNull
  public final FormEditView oldPasswordInput;

  @NonNull
  public final FormEditView newPasswordInput;

  @NonNull
  public final FormEditView confirmPasswordInput;

  @NonNull
  public final HeadView headView;

  @Bindable
  protected ClickListener handler;

  @Bindable
  protected UpdatePasswordViewModel viewModel;

  protected ServiceActivityUpdatePasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton submitButton, FormEditView oldPasswordInput,
      FormEditView newPasswordInput, FormEditView confirmPasswordInput, HeadView headView) {
    // _localFieldCount sizes the table of observable registrations that the subclass later fills
    // through updateRegistration.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.oldPasswordInput = oldPasswordInput;
    this.newPasswordInput = newPasswordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.headView = headView;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  @NonNull
  public static ServiceActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container and is not
    // attached anywhere.
    return inflateWithComponentNoParent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityUpdatePasswordBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A non-null root supplies layout params for the inflated tree. When attachToRoot is also
    // true, the tree is added to that root.
    return ViewDataBinding.<ServiceActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.service_activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityUpdatePasswordBinding inflateWithComponentNoParent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.service_activity_update_password, null, false, component);
  }

  public static ServiceActivityUpdatePasswordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityUpdatePasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the binding is looked up by this layout's id.
    return (ServiceActivityUpdatePasswordBinding)bind(component, view, R.layout.service_activity_update_password);
  }
}
