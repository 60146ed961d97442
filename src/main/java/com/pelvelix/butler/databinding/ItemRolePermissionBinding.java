/*
 * Declares the typed handle to the item_role_permission layout: two text views and one role item.
 * Callers obtain it through the static inflate or bind methods and set the role through setItem on
 * the concrete subclass. That subclass's rebind writes the role name into nameText.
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

import android.widget.TextView;
import com.pelvelix.butler.service.bean.permission.RolePermissionItem;

/**
 * Binding for one role row: the role name and a label line.
 */
public abstract class ItemRolePermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  /**
   * The binding never writes this view, so its text is whatever the layout or the holding code
   * puts there.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Null until setItem is called. A null item makes the rebind clear nameText.
   */
  @Bindable
  protected RolePermissionItem mItem;

  protected ItemRolePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.labelText = labelText;
  }

  public abstract void setItem(@Nullable RolePermissionItem item);

  @Nullable
  public RolePermissionItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemRolePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<ItemRolePermissionBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_role_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the parent and false when an adapter creates the row; the parent supplies layout params
   * and the list attaches the view itself.
   */
  @NonNull
  public static ItemRolePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRolePermissionBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.item_role_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from item_role_permission, since the result is cast to this
   * type.
   */
  public static ItemRolePermissionBinding bind(@NonNull View view) {
    return (ItemRolePermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pelvelix.butler.R.layout.item_role_permission);
  }
}
