/*
 * Typed view holder for a shop-item row: two ConstraintLayouts, two images, three TextViews and a
 * MoneyView, with no bindable variables. The inflate and bind overloads all delegate to the
 * deprecated forms, which use DataBindingUtil's default component and one fixed layout id, and
 * ViewDataBinding builds the implementation, which passes the views in.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.MoneyView;

public abstract class ItemBuyShopBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final MoneyView priceView;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  /**
   * The parameter order differs from the field declaration order, so the subclass must follow this
   * signature and not the field list. Five of the views share their type with another parameter,
   * so a swap would compile silently.
   */
  protected ItemBuyShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, ImageView leftImage,
      ImageView rightImage, MoneyView priceView, TextView titleView, TextView subtitleView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.leftImage = leftImage;
    this.labelView = labelView;
    this.priceView = priceView;
    this.rightImage = rightImage;
    this.rootLayout = rootLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @NonNull
  public static ItemBuyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBuyShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemBuyShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBuyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The same layout id must appear in all three deprecated methods so that inflate and bind
    // resolve to one implementation.
    return ViewDataBinding.<ItemBuyShopBinding>inflateInternal(inflater, 2131493197, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBuyShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBuyShopBinding>inflateInternal(inflater, 2131493197, null, false, component);
  }

  @Deprecated
  public static ItemBuyShopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ItemBuyShopBinding)ViewDataBinding.bind(component, view, 2131493197);
  }
}
