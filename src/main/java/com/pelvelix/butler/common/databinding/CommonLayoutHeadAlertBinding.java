/*
 * Gives typed access to the head alert layout, whose one bound value is the alertText string. The
 * class adds no view fields. The bindable field is written by the concrete subclass's setter or
 * through setVariable, and the subclass pushes it onto its text view in the next binding pass.
 * bind and both inflate overloads supply DataBindingUtil's default component and delegate to the
 * variants that call ViewDataBinding with this layout's id.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

public abstract class CommonLayoutHeadAlertBinding extends ViewDataBinding {
  @Bindable
  protected String alertText;

  protected CommonLayoutHeadAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // The concrete subclass passes zero here because the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static CommonLayoutHeadAlertBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutHeadAlertBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the concrete class for this view, and the cast relies on that class
    // extending this one.
    return (CommonLayoutHeadAlertBinding)bind(component, view, R.layout.common_layout_head_alert);
  }

  @Deprecated
  @NonNull
  public static CommonLayoutHeadAlertBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutHeadAlertBinding>inflateInternal(inflater, R.layout.common_layout_head_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonLayoutHeadAlertBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root stays detached and its layout params are not resolved
    // against a container.
    return ViewDataBinding.<CommonLayoutHeadAlertBinding>inflateInternal(inflater, R.layout.common_layout_head_alert, null, false, component);
  }

  @NonNull
  public static CommonLayoutHeadAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutHeadAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
