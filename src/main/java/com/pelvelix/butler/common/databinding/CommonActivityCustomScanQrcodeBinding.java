/*
 * Exposes the views of the common_activity_custom_scan_qrcode layout as public final fields, and
 * creates the binding by inflating that layout or by binding a view already inflated from it. The
 * fields are two ConstraintLayout containers, three XUIAlphaImageView image views and two TextView
 * labels, all supplied by the subclass constructor. Every short overload forwards to a
 * component-taking form with DataBindingUtil's default component, which then calls into
 * ViewDataBinding with this layout's resource id.
 */
package com.pelvelix.butler.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaImageView;

public abstract class CommonActivityCustomScanQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clayoutBottom;

  @NonNull
  public final ConstraintLayout clayoutContent;

  @NonNull
  public final XUIAlphaImageView ivClose;

  @NonNull
  public final XUIAlphaImageView ivLight;

  @NonNull
  public final XUIAlphaImageView ivPhoto;

  @NonNull
  public final TextView tvImmer;

  @NonNull
  public final TextView tvLightState;

  /**
   * Takes the views in alphabetical field-name order rather than layout order; the subclass
   * supplies each one from the matching slot of its view array.
   */
  protected CommonActivityCustomScanQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clayoutBottom, ConstraintLayout clayoutContent,
      XUIAlphaImageView ivClose, XUIAlphaImageView ivLight, XUIAlphaImageView ivPhoto,
      TextView tvImmer, TextView tvLightState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutBottom = clayoutBottom;
    this.clayoutContent = clayoutContent;
    this.ivClose = ivClose;
    this.ivLight = ivLight;
    this.ivPhoto = ivPhoto;
    this.tvImmer = tvImmer;
    this.tvLightState = tvLightState;
  }

  @NonNull
  public static CommonActivityCustomScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component last stored through DataBindingUtil.setDefaultComponent, which is null if
    // none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonActivityCustomScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonActivityCustomScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_custom_scan_qrcode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CommonActivityCustomScanQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.common_activity_custom_scan_qrcode, null, false, component);
  }

  public static CommonActivityCustomScanQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonActivityCustomScanQrcodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonActivityCustomScanQrcodeBinding)bind(component, view, R.layout.common_activity_custom_scan_qrcode);
  }
}
