/*
 * Declares the bindable title and subtitle fields for the base_test layout and the static entry
 * points that create a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.base_test, and every bind overload ends in the cast bind call. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.pelvelix.butler.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.base.R;

public abstract class BaseTestBinding extends ViewDataBinding {
  @Bindable
  protected String subtitle;

  @Bindable
  protected String title;

  protected BaseTestBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BaseTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values are forwarded unchanged, and the binding is returned rather
    // than the parent view.
    return ViewDataBinding.<BaseTestBinding>inflateInternal(inflater, R.layout.base_test, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BaseTestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, so its root gets no layout params from a
    // container.
    return ViewDataBinding.<BaseTestBinding>inflateInternal(inflater, R.layout.base_test, null, false, component);
  }

  public static BaseTestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseTestBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an already inflated view instead of inflating a new one; the cast expects that view to
    // come from base_test.
    return (BaseTestBinding)bind(component, view, R.layout.base_test);
  }
}
