/*
 * Declares the typed binding for the title with state text layout: a non-null title text view, a
 * StateTextView for status, and bindable title and status fields that a subclass fills and
 * applies. Every static inflate and bind entry point ends in ViewDataBinding with this layout's
 * resource id, and the shorter overloads supply the default binding component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R$layout;
import com.pelvelix.butler.common.widget.StateTextView;

public abstract class CommonLayoutTitleWithStatetextBinding extends ViewDataBinding {
  @NonNull
  public final StateTextView statusView;

  @NonNull
  public final TextView titleView;

  /**
   * Title text, null allowed, written by the subclass setter.
   */
  @Bindable
  protected String title;

  /**
   * Boxed status code; null means unset and is read as 0 by the subclass when binding.
   */
  @Bindable
  protected Integer status;

  /**
   * Takes the title view before the status view; a subclass must pass the mapped views in that
   * order.
   */
  protected CommonLayoutTitleWithStatetextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, StateTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.statusView = statusView;
  }

  @NonNull
  public static CommonLayoutTitleWithStatetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitleWithStatetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against an optional parent; attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<CommonLayoutTitleWithStatetextBinding>inflateInternal(inflater, R$layout.common_layout_title_with_statetext, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutTitleWithStatetextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitleWithStatetextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CommonLayoutTitleWithStatetextBinding>inflateInternal(inflater, R$layout.common_layout_title_with_statetext, null, false, component);
  }

  public static CommonLayoutTitleWithStatetextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutTitleWithStatetextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds if the view came from this layout.
    return (CommonLayoutTitleWithStatetextBinding)bind(component, view, R$layout.common_layout_title_with_statetext);
  }
}
