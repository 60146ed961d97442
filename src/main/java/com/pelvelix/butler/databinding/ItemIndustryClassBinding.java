/*
 * Declares the typed handle to the item_industry_class layout: an image view and a text view that
 * callers reach directly, plus one untyped item variable. Callers get an instance only through the
 * static inflate or bind methods. These hand the layout id to the data binding library to create
 * the instance. The concrete subclass implements setItem, which stores the item and schedules a
 * rebind.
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

/**
 * Binding for one industry cell: an icon over its name; the adapter fills both.
 */
public abstract class ItemIndustryClassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  /**
   * Typed as plain Object, so any value can be bound. getItem returns whatever the subclass's
   * setItem last stored, or null before the first call.
   */
  @Bindable
  protected Object mItem;

  /**
   * The views arrive already found and cast by the subclass. They are fixed for the life of the
   * binding.
   */
  protected ItemIndustryClassBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable Object item);

  @Nullable
  public Object getItem() {
    return mItem;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container. Use the
   * three-argument form when a list or RecyclerView parent exists.
   */
  @NonNull
  public static ItemIndustryClassBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemIndustryClassBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_industry_class, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemIndustryClassBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_industry_class, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_industry_class, since the result is looked up by
   * that layout id and cast to this type.
   */
  public static ItemIndustryClassBinding bind(@NonNull View view) {
    return (ItemIndustryClassBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pelvelix.butler.R.layout.item_industry_class);
  }
}
