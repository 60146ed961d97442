/*
 * Declares the typed handle to the item_shop_list layout: a name view and an extra text view, plus
 * one shop item. Callers obtain an instance through the static inflate or bind methods. They set
 * the shop through setItem on the concrete subclass, whose rebind fills nameText from the item.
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
import com.pelvelix.butler.service.bean.shop.ShopListItemBean;

/**
 * Binding for one shop row: the shop name and its expiry line.
 */
public abstract class ItemShopListBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * Not written by the binding; whatever it shows is set outside the rebind.
   */
  @NonNull
  public final TextView extraText;

  /**
   * Null until setItem is called. A null item makes the rebind clear nameText.
   */
  @Bindable
  protected ShopListItemBean mItem;

  protected ItemShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView extraText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.extraText = extraText;
  }

  public abstract void setItem(@Nullable ShopListItemBean item);

  @Nullable
  public ShopListItemBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemShopListBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_shop_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent and false when an adapter creates the row; the parent supplies layout params
   * and the list attaches the view itself.
   */
  @NonNull
  public static ItemShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemShopListBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_shop_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_shop_list, since the result is cast to this type.
   */
  public static ItemShopListBinding bind(@NonNull View view) {
    return (ItemShopListBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pelvelix.butler.R.layout.item_shop_list);
  }
}
