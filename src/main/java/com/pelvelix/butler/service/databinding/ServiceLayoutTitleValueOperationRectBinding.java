/*
 * Abstract binding for a row layout with title, value and action text. It exposes the three text
 * views and declares four bindable variables: a ClickListener and three strings. Values assigned
 * to these variables are meant for the subclass's bindings. The static factories resolve this
 * layout through ViewDataBinding, and overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$layout;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class ServiceLayoutTitleValueOperationRectBinding extends ViewDataBinding {
  /**
   * An XUIAlphaTextView, from the xui widget library, used for the action part of the row.
   */
  @NonNull
  public final XUIAlphaTextView actionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView valueText;

  @Bindable
  protected ClickListener item;

  @Bindable
  protected String title;

  @Bindable
  protected String value;

  @Bindable
  protected String operation;

  /**
   * All three views come from the subclass's mapped array; _localFieldCount is the number of
   * observable slots it keeps.
   */
  protected ServiceLayoutTitleValueOperationRectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIAlphaTextView actionText, TextView titleText, TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.titleText = titleText;
    this.valueText = valueText;
  }

  @NonNull
  public static ServiceLayoutTitleValueOperationRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceLayoutTitleValueOperationRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this row layout and returns its binding; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ServiceLayoutTitleValueOperationRectBinding>inflateInternal(inflater, R$layout.service_layout_title_value_operation_rect, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceLayoutTitleValueOperationRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceLayoutTitleValueOperationRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller places the returned root.
    return ViewDataBinding.<ServiceLayoutTitleValueOperationRectBinding>inflateInternal(inflater, R$layout.service_layout_title_value_operation_rect, null, false, component);
  }

  public static ServiceLayoutTitleValueOperationRectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceLayoutTitleValueOperationRectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found for this layout id; a view from another layout does not give this
    // type.
    return (ServiceLayoutTitleValueOperationRectBinding) ViewDataBinding.bind(component, view, R$layout.service_layout_title_value_operation_rect);
  }
}
