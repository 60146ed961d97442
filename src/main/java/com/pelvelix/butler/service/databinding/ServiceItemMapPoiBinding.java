/*
 * Declares the binding type for the map point-of-interest list item layout, which exposes only its
 * root ConstraintLayout and has no bindable variables. The static inflate and bind methods pass
 * the layout id to the data binding library, which creates the concrete binding.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$layout;

public abstract class ServiceItemMapPoiBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The root layout is the only view passed in, so there are no other fields to set.
   */
  protected ServiceItemMapPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ServiceItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the overload that takes a
   * component.
   */
  @NonNull
  public static ServiceItemMapPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemMapPoiBinding>inflateInternal(inflater, R$layout.service_item_map_poi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceItemMapPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemMapPoiBinding>inflateInternal(inflater, R$layout.service_item_map_poi, null, false, component);
  }

  /**
   * Binds a view already inflated from service_item_map_poi using the default component, and the
   * cast assumes that layout.
   */
  public static ServiceItemMapPoiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemMapPoiBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceItemMapPoiBinding)bind(component, view, R$layout.service_item_map_poi);
  }
}
