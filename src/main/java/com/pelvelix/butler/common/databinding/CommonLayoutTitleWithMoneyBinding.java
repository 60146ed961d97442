/*
 * Declares the typed binding for the title with money layout: a non-null title text view, a
 * MoneyView, and bindable title and money fields that a subclass fills and applies. Every static
 * inflate and bind entry point ends in ViewDataBinding with this layout's resource id, and the
 * shorter overloads supply the default binding component.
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
import com.pelvelix.butler.common.views.MoneyView;

public abstract class CommonLayoutTitleWithMoneyBinding extends ViewDataBinding {
  @NonNull
  public final MoneyView moneyView;

  @NonNull
  public final TextView titleView;

  /**
   * Title text, null allowed, written by the subclass setter.
   */
  @Bindable
  protected String title;

  /**
   * Boxed so an unset amount is null; the subclass turns null into 0 before handing it to the
   * money view.
   */
  @Bindable
  protected Integer money;

  /**
   * Takes the money view before the title view, so a subclass must pass the mapped views in that
   * order.
   */
  protected CommonLayoutTitleWithMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MoneyView moneyView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moneyView = moneyView;
    this.titleView = titleView;
  }

  @NonNull
  public static CommonLayoutTitleWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitleWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates against an optional parent; attachToRoot decides whether the new root is added to
    // it.
    return ViewDataBinding.<CommonLayoutTitleWithMoneyBinding>inflateInternal(inflater, R$layout.common_layout_title_with_money, root, attachToRoot, component);
  }

  @NonNull
  public static CommonLayoutTitleWithMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutTitleWithMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<CommonLayoutTitleWithMoneyBinding>inflateInternal(inflater, R$layout.common_layout_title_with_money, null, false, component);
  }

  public static CommonLayoutTitleWithMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutTitleWithMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from this layout.
    return (CommonLayoutTitleWithMoneyBinding)bind(component, view, R$layout.common_layout_title_with_money);
  }
}
