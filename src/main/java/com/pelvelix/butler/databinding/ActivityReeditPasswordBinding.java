/*
 * Holds the title text of activity_reedit_password as a final field set by the subclass. The
 * inflate factories and bind use the default component with the activity_reedit_password layout
 * id.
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

import android.widget.TextView;

/**
 * Binding for activity_reedit_password: a title line.
 */
public abstract class ActivityReeditPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected ActivityReeditPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Stores the view that the subclass already looked up.
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityReeditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is not attached.
    return ViewDataBinding.<ActivityReeditPasswordBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_reedit_password, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReeditPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityReeditPasswordBinding>inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_reedit_password, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReeditPasswordBinding bind(@NonNull View view) {
    // The cast assumes view belongs to activity_reedit_password.
    return (ActivityReeditPasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.pelvelix.butler.R.layout.activity_reedit_password);
  }
}
