/*
 * Declares the typed handle for the message dialog layout: seven view references that an
 * implementing subclass passes to the constructor, and two bindable variables, a click handler and
 * a view model, that the subclass turns into view state. Callers get an instance from inflate,
 * which builds the views from the service_dialog_message layout, or from bind, which attaches to
 * views already built from it. The variables are set afterwards and reach the views on the next
 * binding pass.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$layout;
import com.pelvelix.butler.service.ui.dialogfragment.MessageDialogFragment;
import com.pelvelix.butler.service.viewmodel.MessageDialogViewModel;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

/**
 * Every view field is final and non-null, so a layout change that drops one of these views has to
 * be matched by a change to the constructor and its subclass.
 */
public abstract class ServiceDialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton firstButton;

  @NonNull
  public final XUIWithoutAlphaButton secondButton;

  @NonNull
  public final XUIWithoutAlphaButton thirdButton;

  @NonNull
  public final XUIAlphaImageView closeButton;

  @NonNull
  public final NestedScrollView scrollContent;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Kept as a field rather than copied into the views, so the implementation can read whichever
   * handler is current when a click happens.
   */
  @Bindable
  protected MessageDialogFragment.MessageClickHandler listener;

  /**
   * Holds the observable fields that drive the views; the implementation subscribes to them while
   * it binds.
   */
  @Bindable
  protected MessageDialogViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * must come from the layout in the order the subclass maps them.
   */
  protected ServiceDialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIWithoutAlphaButton firstButton, XUIWithoutAlphaButton secondButton,
      XUIWithoutAlphaButton thirdButton, XUIAlphaImageView closeButton,
      NestedScrollView scrollContent, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.closeButton = closeButton;
    this.scrollContent = scrollContent;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Declared here so callers holding the base type can install a handler without knowing the
   * concrete subclass.
   */
  public abstract void setListener(@Nullable MessageDialogFragment.MessageClickHandler listener);

  @NonNull
  public static ServiceDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which is null unless the app installed one
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root view to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. The explicit component is used instead of the default, and
    // the layout id fixes which views the binding expects.
    return ViewDataBinding.<ServiceDialogMessageBinding>inflateInternal(inflater, R$layout.service_dialog_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServiceDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogMessageBinding>inflateInternal(inflater, R$layout.service_dialog_message, null, false, component);
  }

  /**
   * Delegates with the default component; the view must be the root of a service_dialog_message
   * layout.
   */
  public static ServiceDialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogMessageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found or created for this layout id is of this type.
    return (ServiceDialogMessageBinding)bind(component, view, R$layout.service_dialog_message);
  }
}
