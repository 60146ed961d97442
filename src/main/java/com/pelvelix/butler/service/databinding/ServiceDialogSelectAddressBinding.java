/*
 * Declares the typed binding for the address selection dialog layout. It holds a back button, a
 * multi-title address list and a title text, plus one bindable ClickListener variable. The inflate
 * and bind overloads reach inflateInternal or bind with R.layout.service_dialog_select_address,
 * and substitute the default binding component when none is given. The generated Impl subclass
 * supplies the views and implements setClickHandler.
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

import com.pelvelix.butler.common.views.multilist.SelectMultiTitleList;
import com.pelvelix.butler.service.R;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class ServiceDialogSelectAddressBinding extends ViewDataBinding {
  @NonNull
  public final XUIAlphaImageView backButton;

  @NonNull
  public final SelectMultiTitleList addressList;

  @NonNull
  public final TextView titleText;

  /**
   * The concrete binding reads this field at each back-button click, so changing it takes effect
   * without a rebind.
   */
  @Bindable
  protected ClickListener clickHandler;

  /**
   * Views arrive already located by the subclass; _localFieldCount is the number of observables
   * this binding may register, 0 in the Impl.
   */
  protected ServiceDialogSelectAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XUIAlphaImageView backButton, SelectMultiTitleList addressList,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.addressList = addressList;
    this.titleText = titleText;
  }

  /**
   * The only variable setter for this layout; the concrete class marks its flag and requests a
   * rebind.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static ServiceDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<ServiceDialogSelectAddressBinding>inflateInternal(inflater, R.layout.service_dialog_select_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ServiceDialogSelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's parent and attach flag to inflateInternal unchanged.
    return ViewDataBinding.<ServiceDialogSelectAddressBinding>inflateInternal(inflater, R.layout.service_dialog_select_address, root, attachToRoot, component);
  }

  public static ServiceDialogSelectAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ServiceDialogSelectAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of service_dialog_select_address.
    return (ServiceDialogSelectAddressBinding)bind(component, view, R.layout.service_dialog_select_address);
  }
}
