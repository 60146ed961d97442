/*
 * Gives typed access to the primary header layout: a bindable headText string plus five public
 * final views, which are two alpha image views, two TextViews and an alpha text view. headText is
 * a protected field with no setter in this class, so the value has to come from a subclass or from
 * setVariable. bind and both inflate overloads supply DataBindingUtil's default component and
 * delegate to the variants that call ViewDataBinding with this layout's id. Callers reach the
 * views directly through the fields.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class CommonLayoutHeadviewPrimaryBinding extends ViewDataBinding {
  @Bindable
  protected String headText;

  @NonNull
  public final XUIAlphaImageView alphaImageFirst;

  @NonNull
  public final XUIAlphaImageView alphaImageSecond;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final XUIAlphaTextView alphaTextView;

  /**
   * Receives the five views already located in the inflated hierarchy, in this parameter order,
   * and stores each in its final field.
   */
  protected CommonLayoutHeadviewPrimaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIAlphaImageView alphaImageFirst, XUIAlphaImageView alphaImageSecond,
      TextView textFirst, TextView textSecond, XUIAlphaTextView alphaTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alphaImageFirst = alphaImageFirst;
    this.alphaImageSecond = alphaImageSecond;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.alphaTextView = alphaTextView;
  }

  public static CommonLayoutHeadviewPrimaryBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonLayoutHeadviewPrimaryBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding mapper pick the concrete class for this view, and the cast
    // relies on that class extending this one.
    return (CommonLayoutHeadviewPrimaryBinding)bind(component, view, R.layout.common_layout_headview_primary);
  }

  @Deprecated
  @NonNull
  public static CommonLayoutHeadviewPrimaryBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and when attachToRoot is true the inflated header is also added
    // to root.
    return ViewDataBinding.<CommonLayoutHeadviewPrimaryBinding>inflateInternal(inflater, R.layout.common_layout_headview_primary, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonLayoutHeadviewPrimaryBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the header stays detached and its XML layout params are not resolved.
    return ViewDataBinding.<CommonLayoutHeadviewPrimaryBinding>inflateInternal(inflater, R.layout.common_layout_headview_primary, null, false, component);
  }

  @NonNull
  public static CommonLayoutHeadviewPrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonLayoutHeadviewPrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, as bind and the three-argument inflate do.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }
}
