/*
 * Declares the typed binding for the share dialog layout. It holds final references to a
 * SimpleRecyclerView and a title text and has no bindable variables. The inflate overloads pass
 * R.layout.service_dialog_share to inflateInternal, and the bind overloads resolve an existing
 * view against it. Each overload fills in the default binding component when none is given.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.SimpleRecyclerView;
import com.pelvelix.butler.service.R;

public abstract class ServiceDialogShareBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes 0 for _localFieldCount, since nothing in this layout is observed.
   */
  protected ServiceDialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleRecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  @NonNull
  public static ServiceDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<ServiceDialogShareBinding>inflateInternal(inflater, R.layout.service_dialog_share, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ServiceDialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent.
    return ViewDataBinding.<ServiceDialogShareBinding>inflateInternal(inflater, R.layout.service_dialog_share, root, attachToRoot, component);
  }

  public static ServiceDialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ServiceDialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of service_dialog_share.
    return (ServiceDialogShareBinding)bind(component, view, R.layout.service_dialog_share);
  }
}
