/*
 * Abstract binding type for a guide screen layout that exposes its banner, its start button and a
 * bindable click handler. The static inflate and bind methods resolve to
 * ViewDataBinding.inflateInternal or bind with R.layout.service_activity_guide, and pass
 * DataBindingUtil's default component when the caller gives none. A concrete subclass such as
 * ServiceActivityGuideBindingImpl implements setClickHandler.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.GuideBanner;
import com.pelvelix.butler.service.R;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

public abstract class ServiceActivityGuideBinding extends ViewDataBinding {
  @NonNull
  public final GuideBanner guideBanner;

  @NonNull
  public final XUIWithoutAlphaButton startButton;

  @Bindable
  protected ClickListener clickHandler;

  /**
   * Receives views that the subclass has already located; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ServiceActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GuideBanner guideBanner, XUIWithoutAlphaButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBanner = guideBanner;
    this.startButton = startButton;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceActivityGuideBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceActivityGuideBinding>inflateInternal(inflater, R.layout.service_activity_guide, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceActivityGuideBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and gets no layout
    // parameters from a container.
    return ViewDataBinding.<ServiceActivityGuideBinding>inflateInternal(inflater, R.layout.service_activity_guide, null, false, component);
  }

  public static ServiceActivityGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceActivityGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from service_activity_guide.
    return (ServiceActivityGuideBinding)bind(component, view, R.layout.service_activity_guide);
  }
}
