/*
 * Declares the typed binding for the service_activity_splash layout. Public final fields hold
 * views captured during binding, a bindable click handler is set through the abstract
 * setClickHandler, and static inflate and bind factories create the concrete subclass. The
 * overloads without a component pass the library's default component on. The deprecated ones hand
 * this layout id to ViewDataBinding, which returns the binding registered for it.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.widget.GlideImageView;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class ServiceActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutFooter;

  @NonNull
  public final GlideImageView imageSplash;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final XUIAlphaTextView textSkip;

  /**
   * Set only through setClickHandler in the subclass and starts null; while it is null, clicks on
   * textSkip do nothing there.
   */
  @Bindable
  protected ClickListener mClickHandler;

  /**
   * The subclass calls this with views already cast from its binding array; the local field count
   * tells ViewDataBinding how many observable fields this binding watches.
   */
  protected ServiceActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutContainer, ConstraintLayout layoutFooter, GlideImageView imageSplash,
      LinearLayout layoutContent, XUIAlphaTextView textSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.layoutFooter = layoutFooter;
    this.imageSplash = imageSplash;
    this.layoutContent = layoutContent;
    this.textSkip = textSkip;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivitySplashBinding>inflateInternal(inflater, R.layout.service_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the inflated root view comes back
    // unattached to any parent.
    return ViewDataBinding.<ServiceActivitySplashBinding>inflateInternal(inflater, R.layout.service_activity_splash, null, false, component);
  }

  public static ServiceActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the mapper returns this binding type for service_activity_splash, so the
    // view must be the root of that layout.
    return (ServiceActivitySplashBinding)bind(component, view, R.layout.service_activity_splash);
  }
}
