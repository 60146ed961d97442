/*
 * Declares the typed binding for the pure text variant of the title with state text layout: a
 * non-null title text view, a StateTextView for status, and bindable title and status fields that
 * a subclass fills and applies. Every static inflate and bind entry point ends in ViewDataBinding
 * with this layout's resource id, and the shorter overloads supply the default binding component.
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

public abstract class CommonLayoutTitleWithStatetextPuretextBinding extends ViewDataBinding {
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
   * Takes the title view before the status view, so the subclass must pass the mapped views in
   * that order.
   */
  protected CommonLayoutTitleWithStatetextPuretextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, StateTextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.statusView = statusView;
  }

  @NonNull
  public static CommonLayoutTitleWithStatetextPuretextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitleWithStatetextPuretextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against an optional parent; attachToRoot decides whether the new root is added to
    // it.
    return ViewDataBinding.<CommonLayoutTitleWithStatetextPuretextBinding>inflateInternal(inflater, R$layout.common_layout_title_with_statetext_puretext, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutTitleWithStatetextPuretextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitleWithStatetextPuretextBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params come from a container.
    return ViewDataBinding.<CommonLayoutTitleWithStatetextPuretextBinding>inflateInternal(inflater, R$layout.common_layout_title_with_statetext_puretext, null, false, component);
  }

  public static CommonLayoutTitleWithStatetextPuretextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutTitleWithStatetextPuretextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to an existing view; the cast only holds if it was inflated from this layout.
    return (CommonLayoutTitleWithStatetextPuretextBinding)bind(component, view, R$layout.common_layout_title_with_statetext_puretext);
  }
}
