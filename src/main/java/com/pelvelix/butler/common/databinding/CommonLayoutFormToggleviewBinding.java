/*
 * Gives typed access to the toggle form row layout: a SwitchButton and two TextViews held as
 * public final fields. bind and both inflate overloads pass DataBindingUtil's default component to
 * a component-taking variant. That variant hands this layout's id to ViewDataBinding, which builds
 * the concrete subclass and returns it through this type. The layout declares no bindable
 * variables, so callers work with sbIos, tvTitle and tvSubtitle directly after inflating or
 * binding.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public abstract class CommonLayoutFormToggleviewBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton sbIos;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called by the concrete subclass with views it has already pulled out of the inflated
   * hierarchy; the base constructor receives the component, the root and the count of observed
   * fields.
   */
  protected CommonLayoutFormToggleviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchButton sbIos, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbIos = sbIos;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public static CommonLayoutFormToggleviewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutFormToggleviewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper choose the concrete class for this view, and the cast
    // relies on that class extending this one.
    return (CommonLayoutFormToggleviewBinding)bind(component, view, R.layout.common_layout_form_toggleview);
  }

  @Deprecated
  @NonNull
  public static CommonLayoutFormToggleviewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root, and when attachToRoot is true the new
    // hierarchy is also added to root.
    return ViewDataBinding.<CommonLayoutFormToggleviewBinding>inflateInternal(inflater, R.layout.common_layout_form_toggleview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonLayoutFormToggleviewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the inflated root stays detached and its XML layout params are not resolved
    // against any container.
    return ViewDataBinding.<CommonLayoutFormToggleviewBinding>inflateInternal(inflater, R.layout.common_layout_form_toggleview, null, false, component);
  }

  @NonNull
  public static CommonLayoutFormToggleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutFormToggleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
