/*
 * Typed holder for the permission_item_left layout: a root ConstraintLayout, left and right icons,
 * a label, and two bindable values. The bindable values are a PermissionNode and a Boolean
 * expanded flag. Every static inflate and bind overload resolves to R.layout.permission_item_left
 * through ViewDataBinding. When no component is given, each falls back to DataBindingUtil's
 * default component. The subclass decides how the bindable values reach the views.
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

public abstract class PermissionItemLeftBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView labelView;

  /**
   * The node whose name the subclass writes into labelView. Set it through the subclass setter so
   * it is marked dirty; assigning the field directly does not.
   */
  @Bindable
  protected PermissionNode permission;

  /**
   * A boxed Boolean, so null is a possible value alongside true and false.
   */
  @Bindable
  protected Boolean expanded;

  /**
   * Views arrive already resolved from the inflated hierarchy, and the field annotations require
   * each to be non-null.
   */
  protected PermissionItemLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leftIcon, ImageView rightIcon, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.labelView = labelView;
  }

  @NonNull
  public static PermissionItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PermissionItemLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PermissionItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties the inflated view to this binding type. A non-null component replaces the
    // default binding component.
    return ViewDataBinding.<PermissionItemLeftBinding>inflateInternal(inflater, R.layout.permission_item_left, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PermissionItemLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the XML root's layout_ attributes are not applied until the view is
    // attached.
    return ViewDataBinding.<PermissionItemLeftBinding>inflateInternal(inflater, R.layout.permission_item_left, null, false, component);
  }

  public static PermissionItemLeftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionItemLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a permission_item_left layout, because the lookup is made
    // by that layout id.
    return (PermissionItemLeftBinding)bind(component, view, R.layout.permission_item_left);
  }
}
