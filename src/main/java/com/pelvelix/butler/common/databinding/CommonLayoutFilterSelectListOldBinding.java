/*
 * Declares the views and bindable inputs of the layout common_layout_filter_select_list_old: an
 * arrow icon, a label view and a value view. The bindable inputs are a click handler, a value
 * string and a label string. The static inflate and bind overloads all call a ViewDataBinding
 * helper with this layout id, supplying DataBindingUtil.getDefaultComponent() when the caller
 * gives no component. The subclass fills the views through the constructor and the bindable fields
 * through its setters.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaTextView;

public abstract class CommonLayoutFilterSelectListOldBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  /**
   * Label view; its click listener is attached by the subclass and leads to clickHandler.
   */
  @NonNull
  public final XUIWithoutAlphaTextView labelView;

  @NonNull
  public final TextView valueView;

  /**
   * Looked up each time the label is clicked, so it can change at any time without a rebind.
   */
  @Bindable
  protected ClickListener clickHandler;

  /**
   * Text for valueView.
   */
  @Bindable
  protected String valueText;

  /**
   * Text for labelView.
   */
  @Bindable
  protected String labelText;

  /**
   * The subclass passes 0 for _localFieldCount, since none of these inputs is observed.
   */
  protected CommonLayoutFilterSelectListOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowIcon, XUIWithoutAlphaTextView labelView,
      TextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIcon = arrowIcon;
    this.labelView = labelView;
    this.valueView = valueView;
  }

  @NonNull
  public static CommonLayoutFilterSelectListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutFilterSelectListOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutFilterSelectListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutFilterSelectListOldBinding>inflateInternal(inflater, R.layout.common_layout_filter_select_list_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonLayoutFilterSelectListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutFilterSelectListOldBinding>inflateInternal(inflater, R.layout.common_layout_filter_select_list_old, null, false, component);
  }

  public static CommonLayoutFilterSelectListOldBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutFilterSelectListOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the helper returns a binding for common_layout_filter_select_list_old.
    return (CommonLayoutFilterSelectListOldBinding)bind(component, view, R.layout.common_layout_filter_select_list_old);
  }
}
