/*
 * Holds the views of activity_role_permission: final fields for the head view and the refreshable
 * list, plus two bindable variables, a click handler and a view model. The subclass implements the
 * setters, and the getters return the stored fields. The inflate factories and bind use the
 * default component with the activity_role_permission layout id.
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

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.RefreshableRecyclerView;
import com.pelvelix.butler.viewmodel.RolePermissionViewModel;
import com.xuexiang.xui.utils.ClickListener;

/**
 * Binding for activity_role_permission: a head bar over the refreshable role list.
 */
public abstract class ActivityRolePermissionBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final RefreshableRecyclerView recyclerView;

  @Bindable
  protected ClickListener mClickHandler;

  @Bindable
  protected RolePermissionViewModel mViewModel;

  protected ActivityRolePermissionBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadView headView, RefreshableRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.recyclerView = recyclerView;
  }

  /**
   * The subclass stores the value, marks the binding dirty and notifies observers.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @Nullable
  public ClickListener getClickHandler() {
    return mClickHandler;
  }

  /**
   * Implemented like setClickHandler, but under its own property id.
   */
  public abstract void setViewModel(@Nullable RolePermissionViewModel viewModel);

  @Nullable
  public RolePermissionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityRolePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the result.
    return ViewDataBinding.<ActivityRolePermissionBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_role_permission, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRolePermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ActivityRolePermissionBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_role_permission, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRolePermissionBinding bind(@NonNull View view) {
    // The cast holds only for a view from activity_role_permission.
    return (ActivityRolePermissionBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pelvelix.butler.R.layout.activity_role_permission);
  }
}
