/*
 * Gives typed access to the common_item_multi_list_head layout: one letterView text view plus a
 * bindable WrappedItem. The static inflate and bind factories either inflate the layout resource
 * or wrap a view that already exists. Each overload without a component argument forwards to the
 * one that takes DataBindingUtil's default component. A concrete subclass pushes the item into the
 * view.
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

import list.item.WrappedItem;

public abstract class CommonItemMultiListHeadBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor from the mapped views.
   * CommonItemMultiListHeadBindingImpl writes the item's first letter into it.
   */
  @NonNull
  public final TextView letterView;

  /**
   * Stored here but written through the subclass setter, which also marks it dirty so the next
   * rebind reads it.
   */
  @Bindable
  protected WrappedItem item;

  /**
   * _localFieldCount goes to the base class; the Impl passes zero because it observes no fields.
   */
  protected CommonItemMultiListHeadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView letterView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.letterView = letterView;
  }

  @NonNull
  public static CommonItemMultiListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemMultiListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemMultiListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the head layout and wraps it, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<CommonItemMultiListHeadBinding>inflateInternal(inflater, R.layout.common_item_multi_list_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemMultiListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<CommonItemMultiListHeadBinding>inflateInternal(inflater, R.layout.common_item_multi_list_head, null, false, component);
  }

  public static CommonItemMultiListHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemMultiListHeadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it was built from this layout.
    return (CommonItemMultiListHeadBinding)bind(component, view, R.layout.common_item_multi_list_head);
  }
}
