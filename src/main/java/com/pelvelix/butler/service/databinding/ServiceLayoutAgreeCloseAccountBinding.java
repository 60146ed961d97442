/*
 * Declares the check box and alert text of the close-account agreement layout, with static
 * factories that inflate or bind it. The layout has no bindable variables, so after inflation the
 * caller works with agreeCheckBox and alertText directly.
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

public abstract class ServiceLayoutAgreeCloseAccountBinding extends ViewDataBinding {
  @NonNull
  public final SmoothCheckBox agreeCheckBox;

  @NonNull
  public final AppCompatTextView alertText;

  /**
   * The subclass supplies both views from the library's view mapping, and this class only stores
   * them.
   */
  protected ServiceLayoutAgreeCloseAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmoothCheckBox agreeCheckBox, AppCompatTextView alertText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeCheckBox = agreeCheckBox;
    this.alertText = alertText;
  }

  /**
   * Uses the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static ServiceLayoutAgreeCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false.
   */
  @NonNull
  public static ServiceLayoutAgreeCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceLayoutAgreeCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceLayoutAgreeCloseAccountBinding>inflateInternal(inflater, R$layout.service_layout_agree_close_account, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceLayoutAgreeCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceLayoutAgreeCloseAccountBinding>inflateInternal(inflater, R$layout.service_layout_agree_close_account, null, false, component);
  }

  /**
   * Binds a view already inflated from service_layout_agree_close_account, and the cast assumes
   * that layout.
   */
  public static ServiceLayoutAgreeCloseAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component and the layout id to the library, which picks the binding class for that
   * id.
   */
  @Deprecated
  public static ServiceLayoutAgreeCloseAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ServiceLayoutAgreeCloseAccountBinding)bind(component, view, R$layout.service_layout_agree_close_account);
  }
}
