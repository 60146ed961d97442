/*
 * Gives typed access to the header bar layout through eight public final view fields: three alpha
 * image views, an alpha text view, a LinearLayout and three TextViews. The layout has no bindable
 * variables, so callers set all behaviour directly on these views after inflating or binding. bind
 * and both inflate overloads pass DataBindingUtil's default component to the component-taking
 * variants. Those variants ask ViewDataBinding to inflate or bind this layout's id and return the
 * concrete subclass.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class CommonLayoutHeadviewBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageView ivBack;

  @NonNull
  public final XUIAlphaImageView ivRight;

  @NonNull
  public final XUIAlphaImageView ivRight1;

  /**
   * Container view in the layout; its children are not exposed as fields.
   */
  @NonNull
  public final LinearLayout llayoutCenterView;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvImmer;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final XUIAlphaTextView tvRight;

  /**
   * Takes the views in the parameter order shown, which is not the slot order used by the concrete
   * subclass; that subclass does the mapping when it casts its array entries.
   */
  protected CommonLayoutHeadviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIAlphaImageView ivBack, XUIAlphaImageView ivRight,
      XUIAlphaImageView ivRight1, LinearLayout llayoutCenterView, TextView tvCenterTitle,
      TextView tvImmer, TextView tvLine, XUIAlphaTextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivRight1 = ivRight1;
    this.llayoutCenterView = llayoutCenterView;
    this.tvCenterTitle = tvCenterTitle;
    this.tvImmer = tvImmer;
    this.tvLine = tvLine;
    this.tvRight = tvRight;
  }

  public static CommonLayoutHeadviewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutHeadviewBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper choose the concrete class, and the cast relies on that
    // class extending this one.
    return (CommonLayoutHeadviewBinding)bind(component, view, R.layout.common_layout_headview);
  }

  @Deprecated
  @NonNull
  public static CommonLayoutHeadviewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the new header is also added to
    // root.
    return ViewDataBinding.<CommonLayoutHeadviewBinding>inflateInternal(inflater, R.layout.common_layout_headview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonLayoutHeadviewBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the header stays detached and its layout params are not
    // resolved against a container.
    return ViewDataBinding.<CommonLayoutHeadviewBinding>inflateInternal(inflater, R.layout.common_layout_headview, null, false, component);
  }

  @NonNull
  public static CommonLayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
