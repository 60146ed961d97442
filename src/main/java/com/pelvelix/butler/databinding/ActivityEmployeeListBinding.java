/*
 * Declares the employee-list layout's view fields and its two bindable variables, a view model and
 * a click handler, plus static inflate and bind entry points tied to one layout resource id. The
 * variables are protected so that the subclass's setters can store them and read them back during
 * rebinding. setHandler is abstract; the subclass implements it by storing the value and raising a
 * dirty bit.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.RefreshableRecyclerView;
import com.pelvelix.butler.viewmodel.EmployeeListViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class ActivityEmployeeListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RefreshableRecyclerView recyclerView;

  /**
   * Read during rebinding to obtain the title shown in the layout.
   */
  @Bindable
  protected EmployeeListViewModel viewModel;

  /**
   * Read each time a click arrives, so a replaced handler takes effect without any rebind.
   */
  @Bindable
  protected ClickListener handler;

  @NonNull
  public final XUIAlphaTextView actionText;

  /**
   * The subclass passes a local field count of 1 for the single observable it watches.
   */
  protected ActivityEmployeeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeadView headView, LinearLayout container, RefreshableRecyclerView recyclerView,
      XUIAlphaTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.actionText = actionText;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  public static ActivityEmployeeListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEmployeeListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout id for the cast to succeed.
    return (ActivityEmployeeListBinding)bind(component, view, 2131492921);
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable
      ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEmployeeListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return (ActivityEmployeeListBinding)ViewDataBinding.inflateInternal(inflater, 2131492921, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEmployeeListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view is created detached and without parent layout params.
    return (ActivityEmployeeListBinding)ViewDataBinding.inflateInternal(inflater, 2131492921, null, false, component);
  }
}
