/*
 * Declares the industry-classifies layout's six view fields and a bindable click handler. It also
 * provides static entry points that inflate that layout or bind an existing view to it, using one
 * layout resource id. A subclass supplies the views through the constructor in its parameter order
 * and must implement setHandler.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class ActivityIndustryClassifiesBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final XUIAlphaImageView backButton;

  @NonNull
  public final RecyclerView classifyList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView emptyText;

  /**
   * Protected so that the subclass's setter can store the handler and read it back.
   */
  @Bindable
  protected ClickListener handler;

  /**
   * Views are assigned by position, so a subclass passing them in a different order would fill the
   * wrong fields.
   */
  protected ActivityIndustryClassifiesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, XUIAlphaImageView backButton, RecyclerView classifyList,
      TextView titleText, TextView subtitleText, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.backButton = backButton;
    this.classifyList = classifyList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyText = emptyText;
  }

  public abstract void setHandler(@Nullable ClickListener handler);

  public static ActivityIndustryClassifiesBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIndustryClassifiesBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout id for the cast to succeed.
    return (ActivityIndustryClassifiesBinding)bind(component, view, 2131492934);
  }

  @NonNull
  public static ActivityIndustryClassifiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIndustryClassifiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndustryClassifiesBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (ActivityIndustryClassifiesBinding)ViewDataBinding.inflateInternal(inflater, 2131492934, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIndustryClassifiesBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the view is created detached and without parent layout params.
    return (ActivityIndustryClassifiesBinding)ViewDataBinding.inflateInternal(inflater, 2131492934, null, false, component);
  }
}
