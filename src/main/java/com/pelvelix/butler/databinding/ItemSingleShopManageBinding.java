/*
 * Declares the typed handle to the item_single_shop_manage layout: one title view and one id-name
 * item. Callers obtain an instance through the static inflate or bind methods. They set the entry
 * through setItem on the concrete subclass, whose rebind writes the item's name into titleText.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.pelvelix.butler.common.bean.IntIdNameBean;

/**
 * Binding for one row of the single-shop menu: its label.
 */
public abstract class ItemSingleShopManageBinding extends ViewDataBinding {
  /**
   * Overwritten with the item's name at every rebind, so text set here directly does not last.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Null until setItem is called. A null item makes the rebind clear titleText.
   */
  @Bindable
  protected IntIdNameBean mItem;

  protected ItemSingleShopManageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable IntIdNameBean item);

  @Nullable
  public IntIdNameBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSingleShopManageBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemSingleShopManageBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_single_shop_manage, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent and false when an adapter creates the row; the parent supplies layout params
   * and the list attaches the view itself.
   */
  @NonNull
  public static ItemSingleShopManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSingleShopManageBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_single_shop_manage, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_single_shop_manage, since the result is cast to
   * this type.
   */
  public static ItemSingleShopManageBinding bind(@NonNull View view) {
    return (ItemSingleShopManageBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pelvelix.butler.R.layout.item_single_shop_manage);
  }
}
