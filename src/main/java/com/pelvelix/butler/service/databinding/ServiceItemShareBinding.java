/*
 * Declares the views and the bindable share menu item for one entry of the share list layout, plus
 * static factories that inflate or bind that layout. A caller inflates or binds the layout and
 * then supplies the item. The concrete binding fills the icon and title from that item on the next
 * rebind.
 */
package com.pelvelix.butler.service.databinding;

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

import com.pelvelix.butler.service.R$layout;
import com.pelvelix.butler.service.bean.service.ShareMenuItem;

public abstract class ServiceItemShareBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  /**
   * This type declares no setter for the item, so code holding a ServiceItemShareBinding sets it
   * through setVariable with BR.shareItem.
   */
  @Bindable
  protected ShareMenuItem shareItem;

  /**
   * Here rootLayout is the inner ConstraintLayout that the subclass passes in, not the outermost
   * view of the layout.
   */
  protected ServiceItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleText = titleText;
  }

  @NonNull
  public static ServiceItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceItemShareBinding>inflateInternal(inflater, R$layout.service_item_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceItemShareBinding>inflateInternal(inflater, R$layout.service_item_share, null, false, component);
  }

  /**
   * Binds a view already inflated from service_item_share with the default component, and the cast
   * assumes that layout.
   */
  public static ServiceItemShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceItemShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceItemShareBinding)bind(component, view, R$layout.service_item_share);
  }
}
