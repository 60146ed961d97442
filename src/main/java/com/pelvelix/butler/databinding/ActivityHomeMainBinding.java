/*
 * Gives the home-main layout a typed binding class with no view fields or variables. It has only
 * static entry points, which inflate a new view tree or bind an existing one, all keyed to the
 * same layout resource id. The overloads without a component argument pass the default component,
 * and each result is cast to this type.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeMainBinding extends ViewDataBinding {
  /**
   * Takes no views, so a subclass passes only the component, the root and its local field count.
   */
  protected ActivityHomeMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityHomeMainBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMainBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout id for the cast to succeed.
    return (ActivityHomeMainBinding)bind(component, view, 2131492931);
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHomeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHomeMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root.
    return (ActivityHomeMainBinding)ViewDataBinding.inflateInternal(inflater, 2131492931, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHomeMainBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is created detached.
    return (ActivityHomeMainBinding)ViewDataBinding.inflateInternal(inflater, 2131492931, null, false, component);
  }
}
