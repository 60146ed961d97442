/*
 * Gives typed access to the three views of the layout common_layout_add_sub_count_view: two image
 * buttons and a count text. It also creates instances, either by inflating that layout or by
 * binding a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding static helper given that layout id. Overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent(). The view fields are final and set once by the
 * constructor, which the concrete subclass calls with views it has already located in the tree.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

public abstract class CommonLayoutAddSubCountViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addButton;

  @NonNull
  public final ImageView subButton;

  @NonNull
  public final TextView countView;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; it is passed
   * straight to ViewDataBinding.
   */
  protected CommonLayoutAddSubCountViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView addButton, ImageView subButton, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.subButton = subButton;
    this.countView = countView;
  }

  @NonNull
  public static CommonLayoutAddSubCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutAddSubCountViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutAddSubCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutAddSubCountViewBinding>inflateInternal(inflater, R.layout.common_layout_add_sub_count_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonLayoutAddSubCountViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonLayoutAddSubCountViewBinding>inflateInternal(inflater, R.layout.common_layout_add_sub_count_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static CommonLayoutAddSubCountViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutAddSubCountViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the helper returns a binding for this same layout id.
    return (CommonLayoutAddSubCountViewBinding)bind(component, view, R.layout.common_layout_add_sub_count_view);
  }
}
