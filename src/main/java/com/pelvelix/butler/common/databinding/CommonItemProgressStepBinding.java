/*
 * Gives typed access to the common_item_progress_step layout: an icon, a number and a label view,
 * plus four bindable values, a title and three integer step positions. The three step setters are
 * abstract, so the concrete subclass can mark its own dirty bits and request a rebind. No setter
 * for the title is declared here. The static inflate and bind factories inflate the layout or wrap
 * an existing view, and each shorter overload forwards to the one that takes DataBindingUtil's
 * default component.
 */
package com.pelvelix.butler.common.databinding;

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

public abstract class CommonItemProgressStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView numberView;

  @NonNull
  public final TextView labelView;

  /**
   * The subclass writes this text into a private title view, which has no public field here.
   */
  @Bindable
  protected String title;

  /**
   * The Impl compares stepIndex with lastStep - 1 to decide the label's visibility. A null value
   * unboxes to 0 there.
   */
  @Bindable
  protected Integer lastStep;

  /**
   * The Impl compares this with stepIndex to choose the icon background.
   */
  @Bindable
  protected Integer currentStep;

  /**
   * Compared with 0 to hide the number view, and also used in both of the other comparisons.
   */
  @Bindable
  protected Integer stepIndex;

  protected CommonItemProgressStepBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconView, TextView numberView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.numberView = numberView;
    this.labelView = labelView;
  }

  public abstract void setLastStep(@Nullable Integer lastStep);

  public abstract void setCurrentStep(@Nullable Integer currentStep);

  public abstract void setStepIndex(@Nullable Integer stepIndex);

  @NonNull
  public static CommonItemProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemProgressStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonItemProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the step layout, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<CommonItemProgressStepBinding>inflateInternal(inflater, R.layout.common_item_progress_step, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonItemProgressStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<CommonItemProgressStepBinding>inflateInternal(inflater, R.layout.common_item_progress_step, null, false, component);
  }

  public static CommonItemProgressStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonItemProgressStepBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated; the cast assumes it was built from the step layout.
    return (CommonItemProgressStepBinding)bind(component, view, R.layout.common_item_progress_step);
  }
}
