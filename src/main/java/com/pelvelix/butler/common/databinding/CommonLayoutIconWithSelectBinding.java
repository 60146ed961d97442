/*
 * Declares the view handles and bindable variables for the common_layout_icon_with_select layout,
 * together with static factories that inflate that layout or attach to an existing view. The
 * constructor fixes four views for the binding's lifetime. The protected @Bindable fields hold
 * values that a subclass's setters fill in and later push into those views. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout resource; the
 * shortcut overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.pelvelix.butler.common.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaConstraintLayout;

public abstract class CommonLayoutIconWithSelectBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Nothing in this class reads these variables; they keep the last values given to the subclass
   * setters, which are read again on each rebinding pass.
   */
  @Bindable
  protected Drawable icon;

  @Bindable
  protected String title;

  @Bindable
  protected String hint;

  @Bindable
  protected String subtitle;

  /**
   * Receives taps on the layout; in the implementation a null handler makes a tap do nothing.
   */
  @Bindable
  protected ClickListener clickHandler;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0.
   */
  protected CommonLayoutIconWithSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaConstraintLayout rootLayout, ImageView iconView,
      TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static CommonLayoutIconWithSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutIconWithSelectBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CommonLayoutIconWithSelectBinding)ViewDataBinding.<CommonLayoutIconWithSelectBinding>inflateInternal(inflater, R.layout.common_layout_icon_with_select, null, false, component);
  }

  @NonNull
  public static CommonLayoutIconWithSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; with
    // false, root only supplies layout parameters.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutIconWithSelectBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommonLayoutIconWithSelectBinding)ViewDataBinding.<CommonLayoutIconWithSelectBinding>inflateInternal(inflater, R.layout.common_layout_icon_with_select, root, attachToRoot, component);
  }

  /**
   * The view must already have been inflated from common_layout_icon_with_select, because the
   * result is cast to this binding type.
   */
  public static CommonLayoutIconWithSelectBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutIconWithSelectBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonLayoutIconWithSelectBinding)ViewDataBinding.<CommonLayoutIconWithSelectBinding>bind(component, view, R.layout.common_layout_icon_with_select);
  }
}
