/*
 * Declares the typed binding for the privacy dialog layout. It holds final references to seven
 * text views, three of them used as dividers, and declares no bindable variables. The inflate
 * overloads pass R.layout.service_dialog_privacy to inflateInternal, and the bind overloads
 * resolve an existing view against that layout. Each overload fills in the default binding
 * component when none is given. The generated Impl subclass locates the views and supplies them to
 * the constructor.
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

import com.pelvelix.butler.service.R;

public abstract class ServiceDialogPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView dividerBottom;

  @NonNull
  public final TextView dividerTop;

  @NonNull
  public final TextView dividerVertical;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final TextView titleText;

  /**
   * The subclass passes 0 for _localFieldCount because nothing in this layout is observed.
   */
  protected ServiceDialogPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelText, TextView dividerBottom, TextView dividerTop, TextView dividerVertical,
      TextView protocolText, TextView sureText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelText = cancelText;
    this.dividerBottom = dividerBottom;
    this.dividerTop = dividerTop;
    this.dividerVertical = dividerVertical;
    this.protocolText = protocolText;
    this.sureText = sureText;
    this.titleText = titleText;
  }

  @NonNull
  public static ServiceDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is unattached.
    return ViewDataBinding.<ServiceDialogPrivacyBinding>inflateInternal(inflater, R.layout.service_dialog_privacy, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ServiceDialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to the given parent; otherwise the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ServiceDialogPrivacyBinding>inflateInternal(inflater, R.layout.service_dialog_privacy, root, attachToRoot, component);
  }

  public static ServiceDialogPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ServiceDialogPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of service_dialog_privacy.
    return (ServiceDialogPrivacyBinding)bind(component, view, R.layout.service_dialog_privacy);
  }
}
