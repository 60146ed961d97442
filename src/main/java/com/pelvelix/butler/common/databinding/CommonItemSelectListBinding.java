/*
 * Gives typed access to the common_item_select_list layout: its root ConstraintLayout, a check
 * icon and a name text view, plus a bindable SelectListItem and a Boolean selected flag. Only
 * setSelected is declared abstract here; the concrete subclass implements it along with an item
 * setter, and each marks dirty bits and requests a rebind. The inflate and bind factories either
 * inflate the layout or wrap an existing view. Each shorter overload forwards to the one that
 * takes DataBindingUtil's default component.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.bean.SelectListItem;

public abstract class CommonItemSelectListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected SelectListItem item;

  /**
   * A boxed value, so null is possible; the Impl treats null as not selected.
   */
  @Bindable
  protected Boolean selected;

  protected CommonItemSelectListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView checkView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.checkView = checkView;
    this.nameView = nameView;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @NonNull
  public static CommonItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the list row layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<CommonItemSelectListBinding>inflateInternal(inflater, R.layout.common_item_select_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<CommonItemSelectListBinding>inflateInternal(inflater, R.layout.common_item_select_list, null, false, component);
  }

  public static CommonItemSelectListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemSelectListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it was built from this layout.
    return (CommonItemSelectListBinding)bind(component, view, R.layout.common_item_select_list);
  }
}
