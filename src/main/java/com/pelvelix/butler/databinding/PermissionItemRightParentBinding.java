/*
 * Typed holder for the permission_item_right_parent layout: a root ConstraintLayout, an arrow
 * icon, a content icon, a label, and two bindable values. The bindable values are a PermissionNode
 * and a Boolean expanded flag. setExpanded is declared abstract so that callers holding this base
 * type can change the expanded state without knowing the subclass. Every inflate and bind overload
 * resolves to R.layout.permission_item_right_parent via ViewDataBinding. When no component is
 * given, each defaults to DataBindingUtil's default component.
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

public abstract class PermissionItemRightParentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  /**
   * The node whose name the subclass writes into labelView.
   */
  @Bindable
  protected PermissionNode permission;

  /**
   * A boxed value; the subclass unboxes it with safeUnbox, so null is handled like false.
   */
  @Bindable
  protected Boolean expanded;

  /**
   * Takes the four views already resolved by the subclass, with _localFieldCount passed on
   * unchanged.
   */
  protected PermissionItemRightParentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView arrowIcon, ImageView iconView,
      TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.arrowIcon = arrowIcon;
    this.iconView = iconView;
    this.labelView = labelView;
  }

  /**
   * The implementation raises a dirty bit and requests a rebind, so the arrow drawable follows the
   * new value on the next pass.
   */
  public abstract void setExpanded(@Nullable Boolean expanded);

  @NonNull
  public static PermissionItemRightParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionItemRightParentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionItemRightParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding type is created. A non-null component replaces the default
    // binding component.
    return ViewDataBinding.<PermissionItemRightParentBinding>inflateInternal(inflater, R.layout.permission_item_right_parent, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionItemRightParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionItemRightParentBinding>inflateInternal(inflater, R.layout.permission_item_right_parent, null, false, component);
  }

  public static PermissionItemRightParentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionItemRightParentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a permission_item_right_parent layout for the lookup by layout id
    // to match.
    return (PermissionItemRightParentBinding)bind(component, view, R.layout.permission_item_right_parent);
  }
}
