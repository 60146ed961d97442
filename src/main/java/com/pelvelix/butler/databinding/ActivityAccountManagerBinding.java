/*
 * Declares the view references and static factories for the activity_account_manager layout. Each
 * final field holds one view from that layout and is set once in the constructor. The clickHandler
 * property holds the ClickListener that click events are sent to. The inflate overloads create the
 * views from the layout, and the bind overloads attach to a view that already exists. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent(), and setClickHandler is abstract,
 * so the concrete subclass decides how the handler is stored and used.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.DrawableTextView;
import com.xuexiang.xui.widget.RoundImageView;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class ActivityAccountManagerBinding extends ViewDataBinding {
  /**
   * The subclass's click callbacks read this when a click happens, so it may be null or replaced
   * at any time.
   */
  @Bindable
  protected ClickListener clickHandler;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final DrawableTextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final XUIAlphaTextView logoutButton;

  @NonNull
  public final DrawableTextView passwordItem;

  @NonNull
  public final DrawableTextView accountItem;

  @NonNull
  public final DrawableTextView securityItem;

  @NonNull
  public final DrawableTextView aboutItem;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final DrawableTextView helpItem;

  @NonNull
  public final DrawableTextView feedbackItem;

  @NonNull
  public final DrawableTextView cacheItem;

  /**
   * Stores each view reference as passed; all are marked non-null, so callers must supply every
   * view from the layout in this argument order.
   */
  protected ActivityAccountManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, View divider, RoundImageView avatarImage, ImageView backImage,
      ImageView backgroundImage, LinearLayout menuLayout, DrawableTextView nameText,
      TextView phoneText, XUIAlphaTextView logoutButton, DrawableTextView passwordItem,
      DrawableTextView accountItem, DrawableTextView securityItem, DrawableTextView aboutItem,
      TextView versionText, DrawableTextView helpItem, DrawableTextView feedbackItem,
      DrawableTextView cacheItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.avatarImage = avatarImage;
    this.backImage = backImage;
    this.backgroundImage = backgroundImage;
    this.menuLayout = menuLayout;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.logoutButton = logoutButton;
    this.passwordItem = passwordItem;
    this.accountItem = accountItem;
    this.securityItem = securityItem;
    this.aboutItem = aboutItem;
    this.versionText = versionText;
    this.helpItem = helpItem;
    this.feedbackItem = feedbackItem;
    this.cacheItem = cacheItem;
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the activity_account_manager view tree under root, attaching it only
    // when attachToRoot is true, and the result is cast to this type.
    return (ActivityAccountManagerBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_account_manager, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the returned root view itself.
    return (ActivityAccountManagerBinding) ViewDataBinding.inflateInternal(inflater, com.pelvelix.butler.R.layout.activity_account_manager, null, false, component);
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAccountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from activity_account_manager instead of creating new
    // views; the cast expects that layout.
    return (ActivityAccountManagerBinding)ViewDataBinding.bind(component, view, com.pelvelix.butler.R.layout.activity_account_manager);
  }

  /**
   * Takes the handler that the menu items and logout button forward their clicks to.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
