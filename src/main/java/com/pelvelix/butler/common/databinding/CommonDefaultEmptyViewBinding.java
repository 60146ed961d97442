/*
 * Typed binding for the common_default_empty_view layout, which holds three ConstraintLayout
 * containers named for empty, error and progress states, along with icon, text, button and
 * progress views, plus a bindable message string. The binding is created by inflating the layout
 * or by binding a view already inflated from it. The short overloads forward DataBindingUtil's
 * default component to the component-taking forms, which pass this layout's id to ViewDataBinding.
 * The subclass constructor fills all nine view fields, and the message is written through its
 * setter.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class CommonDefaultEmptyViewBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton btnBottom;

  @NonNull
  public final ConstraintLayout clayoutEmpty;

  @NonNull
  public final ConstraintLayout clayoutError;

  @NonNull
  public final ConstraintLayout clayoutProgress;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconError;

  /**
   * Filled from the view with id pb, so the field name and the layout id differ.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final TextView tvAlertError;

  /**
   * Nullable text set through the subclass setMessage, or through setVariable with the message id.
   */
  @Bindable
  protected String mMessage;

  /**
   * Views arrive in alphabetical field order, not in layout order.
   */
  protected CommonDefaultEmptyViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton btnBottom, ConstraintLayout clayoutEmpty,
      ConstraintLayout clayoutError, ConstraintLayout clayoutProgress, ImageView ivIcon,
      ImageView ivIconError, ProgressBar progressBar, TextView tvAlert, TextView tvAlertError) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBottom = btnBottom;
    this.clayoutEmpty = clayoutEmpty;
    this.clayoutError = clayoutError;
    this.clayoutProgress = clayoutProgress;
    this.ivIcon = ivIcon;
    this.ivIconError = ivIconError;
    this.progressBar = progressBar;
    this.tvAlert = tvAlert;
    this.tvAlertError = tvAlertError;
  }

  @NonNull
  public static CommonDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, or null
    // if it was never set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_default_empty_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonDefaultEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_default_empty_view, null, false, component);
  }

  public static CommonDefaultEmptyViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDefaultEmptyViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonDefaultEmptyViewBinding)bind(component, view, R.layout.common_default_empty_view);
  }
}
