/*
 * Gives typed access to the common_item_select_text layout: one textView, a bindable IndexedItem
 * and a Boolean selected flag. setSelected is declared abstract for a subclass to implement; no
 * setter for the item is declared here. The static factories inflate the layout or wrap an
 * existing view. Each overload without a component forwards to the one with DataBindingUtil's
 * default component.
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

import com.pelvelix.butler.common.R;

import list.item.IndexedItem;

public abstract class CommonItemSelectTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @Bindable
  protected IndexedItem item;

  /**
   * A boxed value, so null is possible as well as true and false.
   */
  @Bindable
  protected Boolean selected;

  /**
   * _localFieldCount goes to the base class together with the root view.
   */
  protected CommonItemSelectTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static CommonItemSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemSelectTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the text row layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<CommonItemSelectTextBinding>inflateInternal(inflater, R.layout.common_item_select_text, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemSelectTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<CommonItemSelectTextBinding>inflateInternal(inflater, R.layout.common_item_select_text, null, false, component);
  }

  public static CommonItemSelectTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemSelectTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it was built from this layout.
    return (CommonItemSelectTextBinding)bind(component, view, R.layout.common_item_select_text);
  }
}
