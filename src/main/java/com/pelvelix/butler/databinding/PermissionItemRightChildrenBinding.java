/*
 * Typed holder for the permission_item_right_children layout: a root ConstraintLayout, an icon, a
 * label and one bindable PermissionNode. Its inflate overloads all use
 * R.layout.permission_item_right_children through ViewDataBinding.inflateInternal. Its bind
 * overloads look up the binding for a view of that layout. Each overload defaults to
 * DataBindingUtil's default component, and the subclass supplies the code that writes the node
 * into the views.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;

import permission.PermissionNode;

public abstract class PermissionItemRightChildrenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  /**
   * The node shown by this child row. Set it through the subclass setter so the label is refreshed
   * on the next pass.
   */
  @Bindable
  protected PermissionNode permission;

  /**
   * Takes the three views already resolved by the subclass. _localFieldCount is passed to
   * ViewDataBinding untouched.
   */
  protected PermissionItemRightChildrenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView iconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  @NonNull
  public static PermissionItemRightChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller must add the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionItemRightChildrenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the XML root's layout_ attributes have nothing to resolve
    // against until the view is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionItemRightChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding type is created. A non-null component replaces the default
    // binding component.
    return ViewDataBinding.<PermissionItemRightChildrenBinding>inflateInternal(inflater, R.layout.permission_item_right_children, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionItemRightChildrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionItemRightChildrenBinding>inflateInternal(inflater, R.layout.permission_item_right_children, null, false, component);
  }

  public static PermissionItemRightChildrenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionItemRightChildrenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a permission_item_right_children layout for the lookup by layout id
    // to match.
    return (PermissionItemRightChildrenBinding)bind(component, view, R.layout.permission_item_right_children);
  }
}
