/*
 * Declares the binding for a row layout with an icon, a "more" image and a title, plus three
 * bindable inputs: a title, an image URL and a click handler. The setters are abstract; a concrete
 * subclass turns those inputs into view updates. The static inflate and bind factories call
 * ViewDataBinding, which creates the concrete binding for this layout id, so callers never
 * construct it directly. Overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.pelvelix.butler.service.databinding;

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

import com.pelvelix.butler.common.widget.GlideImageView;
import com.pelvelix.butler.service.R$layout;
import com.xuexiang.xui.utils.ClickListener;

public abstract class ServiceLayoutTitleWithIconBinding extends ViewDataBinding {
  @NonNull
  public final GlideImageView iconView;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected String title;

  @Bindable
  protected String imageUrl;

  @Bindable
  protected ClickListener clickHandler;

  /**
   * The view references come from the subclass, which pulls them out of the mapped bindings array.
   */
  protected ServiceLayoutTitleWithIconBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GlideImageView iconView, ImageView moreIcon, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.moreIcon = moreIcon;
    this.titleView = titleView;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setImageUrl(@Nullable String imageUrl);

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceLayoutTitleWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceLayoutTitleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the
    // root.
    return ViewDataBinding.<ServiceLayoutTitleWithIconBinding>inflateInternal(inflater, R$layout.service_layout_title_with_icon, null, false, component);
  }

  @NonNull
  public static ServiceLayoutTitleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated row to root straight away; false only uses root for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceLayoutTitleWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceLayoutTitleWithIconBinding>inflateInternal(inflater, R$layout.service_layout_title_with_icon, root, attachToRoot, component);
  }

  public static ServiceLayoutTitleWithIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceLayoutTitleWithIconBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout; a view from a different layout does not
    // yield this binding type.
    return (ServiceLayoutTitleWithIconBinding) ViewDataBinding.bind(component, view, R$layout.service_layout_title_with_icon);
  }
}
