/*
 * Declares the typed handle for the iOS-style message dialog layout: five view references set by
 * an implementing subclass, plus a bindable click listener and a bindable
 * IosMessageDialogViewModel. Instances come from inflate, which builds the views from
 * service_dialog_message_ios, or from bind, which attaches to views already built from it. The
 * variables are assigned afterwards and applied on the next binding pass.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$layout;
import com.pelvelix.butler.service.viewmodel.IosMessageDialogViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

/**
 * Unlike the other message dialog, this one has no close button or scroll view, and its listener
 * is a plain ClickListener.
 */
public abstract class ServiceDialogMessageIosBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton firstButton;

  @NonNull
  public final XUIWithoutAlphaButton secondButton;

  @NonNull
  public final XUIWithoutAlphaButton thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Read by the implementation on every click, so swapping it needs no view update.
   */
  @Bindable
  protected ClickListener listener;

  /**
   * Source of the observable title, message, button text and visibility flag that the
   * implementation follows.
   */
  @Bindable
  protected IosMessageDialogViewModel viewModel;

  /**
   * The view arguments must be passed in the order the subclass maps them from the layout; the
   * fields are final and set only here.
   */
  protected ServiceDialogMessageIosBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIWithoutAlphaButton firstButton, XUIWithoutAlphaButton secondButton,
      XUIWithoutAlphaButton thirdButton, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Declared abstract so callers holding this base type can install a listener.
   */
  public abstract void setListener(@Nullable ClickListener listener);

  @NonNull
  public static ServiceDialogMessageIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDialogMessageIosBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the caller must add the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogMessageIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here; the layout id fixes which views the binding expects.
    return ViewDataBinding.<ServiceDialogMessageIosBinding>inflateInternal(inflater, R$layout.service_dialog_message_ios, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ServiceDialogMessageIosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogMessageIosBinding>inflateInternal(inflater, R$layout.service_dialog_message_ios, null, false, component);
  }

  public static ServiceDialogMessageIosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogMessageIosBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a service_dialog_message_ios layout for this cast to hold.
    return (ServiceDialogMessageIosBinding)bind(component, view, R$layout.service_dialog_message_ios);
  }
}
