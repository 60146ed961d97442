/*
 * Typed binding for the common_activity_select_group_list layout, exposing its header view and
 * list view and holding one bindable click listener. Instances come from inflating the layout or
 * from binding an existing view, with the short overloads passing DataBindingUtil's default
 * component on to the component-taking forms. The subclass fills the two view fields in its
 * constructor and writes the listener through its setter.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.SimpleRecyclerView;
import com.xuexiang.xui.utils.ClickListener;

public abstract class CommonActivitySelectGroupListBinding extends ViewDataBinding {
  @NonNull
  public final HeadView headView;

  @NonNull
  public final SimpleRecyclerView rvList;

  /**
   * Set through setGroup, or through setVariable with the group id, in the subclass; null is
   * allowed.
   */
  @Bindable
  protected ClickListener mGroup;

  protected CommonActivitySelectGroupListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeadView headView, SimpleRecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.rvList = rvList;
  }

  @NonNull
  public static CommonActivitySelectGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivitySelectGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivitySelectGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_select_group_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonActivitySelectGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_select_group_list, null, false, component);
  }

  public static CommonActivitySelectGroupListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivitySelectGroupListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning the binding created for this layout's resource id.
    return (CommonActivitySelectGroupListBinding)bind(component, view, R.layout.common_activity_select_group_list);
  }
}
