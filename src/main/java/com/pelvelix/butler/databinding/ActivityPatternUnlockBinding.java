/*
 * Holds the views of activity_pattern_unlock: a single final field for the gesture lock view,
 * filled in by the subclass through the protected constructor. Both inflate factories and bind use
 * the default component with the activity_pattern_unlock layout id, and bind casts the result to
 * this type.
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

import com.xuexiang.xui.widget.gesturelockview.GestureLockViewGroup;

/**
 * Binding for activity_pattern_unlock: the gesture lock pad.
 */
public abstract class ActivityPatternUnlockBinding extends ViewDataBinding {
  @NonNull
  public final GestureLockViewGroup gestureLockView;

  protected ActivityPatternUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount, GestureLockViewGroup gestureLockView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view arrives already resolved; this class only stores it.
    this.gestureLockView = gestureLockView;
  }

  @NonNull
  public static ActivityPatternUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere.
    return ViewDataBinding.<ActivityPatternUnlockBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_pattern_unlock, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPatternUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityPatternUnlockBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_pattern_unlock, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPatternUnlockBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from activity_pattern_unlock.
    return (ActivityPatternUnlockBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pelvelix.butler.R.layout.activity_pattern_unlock);
  }
}
