/*
 * Declares the typed view handles and the two bindable variables for the update dialog layout,
 * along with static factories that inflate or bind that layout. Callers get an instance from
 * inflate or bind, which pass the layout id to the data binding library so it builds the concrete
 * subclass. They then call setUpdateVersion and setListener, and the subclass writes those values
 * into the text views and click handlers on its next rebind.
 */
package com.pelvelix.butler.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.service.R$layout;
import com.pelvelix.butler.service.bean.service.GetUpdateVersionResData;
import com.pelvelix.butler.service.ui.dialogfragment.UpdateDialogFragment;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;
import com.xuexiang.xui.widget.alpha.XUIWithoutAlphaButton;

/**
 * Holds no binding logic itself: the setters are abstract, and the concrete subclass decides which
 * views each change refreshes.
 */
public abstract class ServiceDialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final XUIWithoutAlphaButton updateButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final XUIAlphaImageView closeImage;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView foundText;

  @NonNull
  public final TextView versionText;

  /**
   * Read by the subclass when it fills the info and version texts, and written only through
   * setUpdateVersion.
   */
  @Bindable
  protected GetUpdateVersionResData updateVersion;

  /**
   * Receives the clicks of both the update button and the close image.
   */
  @Bindable
  protected UpdateDialogFragment.UpdateClickHandler listener;

  /**
   * Receives views the library has already located in the layout, and _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected ServiceDialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XUIWithoutAlphaButton updateButton, ConstraintLayout contentLayout,
      XUIAlphaImageView closeImage, ImageView iconView, TextView infoText, TextView titleText,
      TextView foundText, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateButton = updateButton;
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.iconView = iconView;
    this.infoText = infoText;
    this.titleText = titleText;
    this.foundText = foundText;
    this.versionText = versionText;
  }

  public abstract void setUpdateVersion(@Nullable GetUpdateVersionResData updateVersion);

  public abstract void setListener(@Nullable UpdateDialogFragment.UpdateClickHandler listener);

  /**
   * Supplies the default binding component, so callers that need no custom component can skip that
   * argument.
   */
  @NonNull
  public static ServiceDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, through the two-argument overload.
   */
  @NonNull
  public static ServiceDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogUpdateBinding>inflateInternal(inflater, R$layout.service_dialog_update, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ServiceDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ServiceDialogUpdateBinding>inflateInternal(inflater, R$layout.service_dialog_update, null, false, component);
  }

  /**
   * Wraps a view already inflated from service_dialog_update, and the cast holds only for a view
   * from that layout.
   */
  public static ServiceDialogUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ServiceDialogUpdateBinding)bind(component, view, R$layout.service_dialog_update);
  }
}
