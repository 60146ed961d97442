/*
 * Typed view holder for an employee list row: an avatar image, a tag flow layout and four
 * TextViews, plus a bindable EmployeeListItemBean that supplies the row's content. The inflate and
 * bind overloads delegate to deprecated forms that pass DataBindingUtil's default component and a
 * fixed layout id to ViewDataBinding, which creates the implementation that fills the fields and
 * writes the employee's data into them.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.widget.GlideImageView;
import com.pelvelix.butler.service.bean.employee.EmployeeListItemBean;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public abstract class ItemEmployeeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final GlideImageView avatarView;

  @NonNull
  public final TextView extraTextView;

  @NonNull
  public final TextView loginTimeView;

  @NonNull
  public final TextView realNameView;

  @NonNull
  public final TextView shopNameView;

  @NonNull
  public final FlowTagLayout tagLayout;

  /**
   * The implementation reads this bean only inside executeBindings, so changing it requires going
   * through setEmployee.
   */
  @Bindable
  protected EmployeeListItemBean mEmployee;

  /**
   * The parameter order differs from the field order. Four TextView parameters sit side by side,
   * so the subclass must match positions exactly.
   */
  protected ItemEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FlowTagLayout tagLayout, GlideImageView avatarView,
      TextView loginTimeView, TextView realNameView, TextView shopNameView,
      TextView extraTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatarView = avatarView;
    this.extraTextView = extraTextView;
    this.loginTimeView = loginTimeView;
    this.realNameView = realNameView;
    this.shopNameView = shopNameView;
    this.tagLayout = tagLayout;
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemEmployeeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This layout id must match the one in the other deprecated methods.
    return ViewDataBinding.<ItemEmployeeListBinding>inflateInternal(inflater, 2131493203, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmployeeListBinding>inflateInternal(inflater, 2131493203, null, false, component);
  }

  @Deprecated
  public static ItemEmployeeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEmployeeListBinding)ViewDataBinding.bind(component, view, 2131493203);
  }
}
