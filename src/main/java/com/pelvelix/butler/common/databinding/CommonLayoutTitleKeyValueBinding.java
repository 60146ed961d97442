/*
 * Declares the typed binding for the title key value layout: two non-null text views plus bindable
 * title and value strings, with the setters left abstract for a subclass to implement. Every
 * static inflate and bind entry point ends in ViewDataBinding with this layout's resource id, and
 * the shorter overloads fill in the default binding component.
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

public abstract class CommonLayoutTitleKeyValueBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  /**
   * Current title text, null allowed; protected so the subclass setter can store it before
   * scheduling a rebind.
   */
  @Bindable
  protected String title;

  @Bindable
  protected String value;

  /**
   * Called by a subclass after it has mapped the layout's views; the two text views are stored as
   * given and are final afterwards.
   */
  protected CommonLayoutTitleKeyValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setValue(@Nullable String value);

  @NonNull
  public static CommonLayoutTitleKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitleKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against an optional parent; attachToRoot decides whether the new root is added to
    // that parent.
    return ViewDataBinding.<CommonLayoutTitleKeyValueBinding>inflateInternal(inflater, R$layout.common_layout_title_key_value, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutTitleKeyValueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitleKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params are taken from a
    // container.
    return ViewDataBinding.<CommonLayoutTitleKeyValueBinding>inflateInternal(inflater, R$layout.common_layout_title_key_value, null, false, component);
  }

  public static CommonLayoutTitleKeyValueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutTitleKeyValueBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view; the cast only holds if that view came from this layout.
    return (CommonLayoutTitleKeyValueBinding)bind(component, view, R$layout.common_layout_title_key_value);
  }
}
