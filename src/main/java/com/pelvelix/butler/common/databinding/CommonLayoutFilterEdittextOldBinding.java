/*
 * Declares the views and bindable inputs of the layout common_layout_filter_edittext_old. The
 * views are an edit field and a title view; the inputs are a title string, a hint string and an
 * ObservableStringFilter. The static inflate and bind overloads all reach a ViewDataBinding helper
 * with this layout id, using the default component when none is given. The bindable fields are
 * written only by the subclass setters. Those setters also mark the fields dirty, so the next
 * binding pass copies them into the views.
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
import com.pelvelix.butler.common.mvvm.ObservableStringFilter;

public abstract class CommonLayoutFilterEdittextOldBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContent;

  @NonNull
  public final TextView titleView;

  /**
   * Text shown in titleView on the next binding pass.
   */
  @Bindable
  protected String titleText;

  /**
   * Holds the edit field's text in both directions: its value fills the field, and user edits are
   * written back into it.
   */
  @Bindable
  protected ObservableStringFilter filter;

  /**
   * Hint for the edit field; when empty, the subclass uses a fixed default string instead.
   */
  @Bindable
  protected String hintText;

  /**
   * The subclass passes 1 for _localFieldCount, reserving a slot for observing filter.
   */
  protected CommonLayoutFilterEdittextOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editContent, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContent = editContent;
    this.titleView = titleView;
  }

  @NonNull
  public static CommonLayoutFilterEdittextOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutFilterEdittextOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutFilterEdittextOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutFilterEdittextOldBinding>inflateInternal(inflater, R.layout.common_layout_filter_edittext_old, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonLayoutFilterEdittextOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutFilterEdittextOldBinding>inflateInternal(inflater, R.layout.common_layout_filter_edittext_old, null, false, component);
  }

  public static CommonLayoutFilterEdittextOldBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutFilterEdittextOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the helper returns a binding for common_layout_filter_edittext_old.
    return (CommonLayoutFilterEdittextOldBinding)bind(component, view, R.layout.common_layout_filter_edittext_old);
  }
}
