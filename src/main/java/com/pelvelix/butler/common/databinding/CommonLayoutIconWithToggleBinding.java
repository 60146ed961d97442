/*
 * Declares the view handles and bindable variables for the common_layout_icon_with_toggle layout:
 * an icon, a title, a subtitle and a SwitchButton. It also provides static factories that inflate
 * the layout or attach to an existing view. The constructor fixes the four views for the binding's
 * lifetime, and the protected @Bindable fields hold the values a subclass pushes into them. No
 * bindable variable drives the switch; it is only exposed as a view handle.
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
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;

public abstract class CommonLayoutIconWithToggleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Exposed as a plain view handle; no bound value sets its checked state.
   */
  @NonNull
  public final SwitchButton toggleButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected Drawable icon;

  @Bindable
  protected String subtitle;

  @Bindable
  protected String title;

  /**
   * The argument order matters: the subclass passes array slots icon=1, toggle=4, title=3 and
   * subtitle=2.
   */
  protected CommonLayoutIconWithToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, SwitchButton toggleButton, TextView titleView,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.toggleButton = toggleButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  @NonNull
  public static CommonLayoutIconWithToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutIconWithToggleBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (CommonLayoutIconWithToggleBinding)ViewDataBinding.<CommonLayoutIconWithToggleBinding>inflateInternal(inflater, R.layout.common_layout_icon_with_toggle, null, false, component);
  }

  @NonNull
  public static CommonLayoutIconWithToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root may be null when attachToRoot is false.
    return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonLayoutIconWithToggleBinding inflateWithGroup(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (CommonLayoutIconWithToggleBinding)ViewDataBinding.<CommonLayoutIconWithToggleBinding>inflateInternal(inflater, R.layout.common_layout_icon_with_toggle, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated common_layout_icon_with_toggle, because the result is
   * cast to this type.
   */
  public static CommonLayoutIconWithToggleBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutIconWithToggleBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (CommonLayoutIconWithToggleBinding)ViewDataBinding.<CommonLayoutIconWithToggleBinding>bind(component, view, R.layout.common_layout_icon_with_toggle);
  }
}
