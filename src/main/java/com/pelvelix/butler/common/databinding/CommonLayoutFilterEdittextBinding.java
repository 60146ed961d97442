/*
 * Gives typed access to the edit field and title view of the layout common_layout_filter_edittext
 * and creates bindings for it. Each inflate or bind overload funnels into a ViewDataBinding static
 * helper with that layout id. Overloads called without a component add
 * DataBindingUtil.getDefaultComponent(). The constructor stores the two views once; the concrete
 * subclass supplies them after locating them in the view tree.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

public abstract class CommonLayoutFilterEdittextBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView titleView;

  /**
   * The subclass passes 0 for _localFieldCount, since this layout observes nothing.
   */
  protected CommonLayoutFilterEdittextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editContent, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.titleView = titleView;
  }

  @NonNull
  public static CommonLayoutFilterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters and the caller attaches
    // getRoot() later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutFilterEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is not part of any hierarchy until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutFilterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutFilterEdittextBinding>inflateInternal(inflater, R.layout.common_layout_filter_edittext, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonLayoutFilterEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutFilterEdittextBinding>inflateInternal(inflater, R.layout.common_layout_filter_edittext, null, false, component);
  }

  /**
   * Binds an existing view instead of inflating; the view must come from this layout.
   */
  public static CommonLayoutFilterEdittextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutFilterEdittextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the helper producing a binding for common_layout_filter_edittext.
    return (CommonLayoutFilterEdittextBinding)bind(component, view, R.layout.common_layout_filter_edittext);
  }
}
