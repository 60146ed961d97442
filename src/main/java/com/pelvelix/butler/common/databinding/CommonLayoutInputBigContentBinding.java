/*
 * Declares the handles for the common_layout_input_big_content layout, which holds an editable
 * content field, a title and a subtitle. It also provides static factories that inflate the layout
 * or wrap an existing view. The title and subtitle strings are @Bindable, and a subclass pushes
 * them into their TextViews. No bound variable drives the EditText; it is only exposed as a view
 * handle.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

public abstract class CommonLayoutInputBigContentBinding extends ViewDataBinding {
  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Holds the last value given through the subclass setter; the base class itself never reads it.
   */
  @Bindable
  protected String subtitle;

  @Bindable
  protected String title;

  /**
   * The views arrive already cast by the subclass, which maps contentEdit to slot 3, titleView to
   * slot 2 and subtitleView to slot 1.
   */
  protected CommonLayoutInputBigContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText contentEdit, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentEdit = contentEdit;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static CommonLayoutInputBigContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutInputBigContentBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned root detached.
    return (CommonLayoutInputBigContentBinding)ViewDataBinding.<CommonLayoutInputBigContentBinding>inflateInternal(inflater, R.layout.common_layout_input_big_content, null, false, component);
  }

  @NonNull
  public static CommonLayoutInputBigContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used; with attachToRoot false, root only supplies layout
    // parameters.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutInputBigContentBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommonLayoutInputBigContentBinding)ViewDataBinding.<CommonLayoutInputBigContentBinding>inflateInternal(inflater, R.layout.common_layout_input_big_content, root, attachToRoot, component);
  }

  /**
   * The view must come from common_layout_input_big_content for the cast to this type to hold.
   */
  public static CommonLayoutInputBigContentBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutInputBigContentBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonLayoutInputBigContentBinding)ViewDataBinding.<CommonLayoutInputBigContentBinding>bind(component, view, R.layout.common_layout_input_big_content);
  }
}
