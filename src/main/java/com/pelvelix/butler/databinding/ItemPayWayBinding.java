/*
 * Declares the typed handle to the item_pay_way layout: the row container, icon, name and check
 * image, plus a payment item and a nullable checked flag. Callers obtain an instance through the
 * static inflate or bind methods. Setting either variable on the concrete subclass stores it and
 * schedules a rebind. That rebind redraws the icon, name and check image from both values
 * together.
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

import android.widget.ImageView;
import android.widget.TextView;
import com.pelvelix.butler.service.bean.shop.PayWayItem;

/**
 * Binding for one payment-method row: icon, name and a check mark for the chosen one.
 */
public abstract class ItemPayWayBinding extends ViewDataBinding {
  /**
   * The root view of the row itself, so a listener set here covers the whole row.
   */
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  /**
   * Its image is chosen from mChecked at every rebind, so an image set directly is replaced on the
   * next rebind.
   */
  @NonNull
  public final ImageView checkImage;

  @Bindable
  protected PayWayItem mItem;

  /**
   * A boxed Boolean; null is drawn the same as false.
   */
  @Bindable
  protected Boolean mChecked;

  protected ItemPayWayBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout rootLayout, ImageView iconImage, TextView nameText, ImageView checkImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.checkImage = checkImage;
  }

  public abstract void setItem(@Nullable PayWayItem item);

  @Nullable
  public PayWayItem getItem() {
    return mItem;
  }

  public abstract void setChecked(@Nullable Boolean checked);

  /**
   * Returns the value exactly as set, so it can be null even though the row shows it as unchecked.
   */
  @Nullable
  public Boolean getChecked() {
    return mChecked;
  }

  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemPayWayBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_pay_way, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent and false when an adapter creates the row; the parent supplies layout params
   * and the list attaches the view itself.
   */
  @NonNull
  public static ItemPayWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemPayWayBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_pay_way, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from item_pay_way, since the result is looked up by that layout id and cast
   * to this type.
   */
  public static ItemPayWayBinding bind(@NonNull View view) {
    return (ItemPayWayBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pelvelix.butler.R.layout.item_pay_way);
  }
}
