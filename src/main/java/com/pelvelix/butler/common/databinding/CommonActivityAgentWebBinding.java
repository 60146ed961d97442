/*
 * Gives typed access to the views of the common_activity_agent_web layout, and builds the binding
 * either by inflating that layout or by binding a view already inflated from it. Every inflate and
 * bind overload funnels into one that takes a binding component, and the short forms pass
 * DataBindingUtil's default component. The only view exposed is the llayoutFragment container,
 * which the concrete subclass supplies in its constructor.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;

public abstract class CommonActivityAgentWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llayoutFragment;

  /**
   * Receives the container view already located by the subclass; the field is final, so it stays
   * fixed for the life of the binding.
   */
  protected CommonActivityAgentWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llayoutFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llayoutFragment = llayoutFragment;
  }

  @NonNull
  public static CommonActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_agent_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonActivityAgentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached and gets no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_agent_web, null, false, component);
  }

  public static CommonActivityAgentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityAgentWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonActivityAgentWebBinding)bind(component, view, R.layout.common_activity_agent_web);
  }
}
