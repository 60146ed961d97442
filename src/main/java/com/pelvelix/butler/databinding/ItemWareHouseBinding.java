/*
 * Declares the typed view holder for the item_ware_house layout, with four non-null view
 * references and a bindable WarehouseListItem. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.item_ware_house. When no component is
 * given, DataBindingUtil's default component is used. The concrete subclass decides how the item
 * reaches the views.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;
import com.pelvelix.butler.service.bean.warehouse.WarehouseListItem;

public abstract class ItemWareHouseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contactView;

  @NonNull
  public final TextView nameView;

  /**
   * Holds the row's data. Replace it through the subclass setter, which also raises a dirty bit
   * and requests a rebind; assigning the field directly does neither, so the views would not
   * change.
   */
  @Bindable
  protected WarehouseListItem item;

  /**
   * Receives views that the subclass has already resolved from the inflated hierarchy.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemWareHouseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleView, TextView contactView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleView = titleView;
    this.contactView = contactView;
    this.nameView = nameView;
  }

  @NonNull
  public static ItemWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWareHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the XML root's layout_ attributes have nothing to resolve against
    // until the view is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemWareHouseBinding>inflateInternal(inflater, R.layout.item_ware_house, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemWareHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemWareHouseBinding>inflateInternal(inflater, R.layout.item_ware_house, null, false, component);
  }

  public static ItemWareHouseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWareHouseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_ware_house layout, because the lookup is made by that
    // layout id.
    return (ItemWareHouseBinding)bind(component, view, R.layout.item_ware_house);
  }
}
