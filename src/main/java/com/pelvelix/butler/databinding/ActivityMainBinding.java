/*
 * Holds the views of activity_main: the pager and the tab bar are final fields, set through the
 * protected constructor. Both inflate factories and bind use DataBindingUtil.getDefaultComponent()
 * with the activity_main layout id, and bind casts the base result to this type.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;
import com.jpeng.jptabbar.JPTabBar;

/**
 * Binding for activity_main: the page pager above the tab bar.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final JPTabBar tabBar;

  /**
   * Takes views that the subclass has already resolved and only stores them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager viewPager, JPTabBar tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabBar = tabBar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and never attached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_main, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // The cast assumes view came from the activity_main layout.
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pelvelix.butler.R.layout.activity_main);
  }
}
