/*
 * Declares the typed view holder for a profile-style screen: 31 public final view references plus
 * a bindable ClickListener. Callers get an instance only through the static inflate and bind
 * methods. Each of them funnels into a deprecated overload with DataBindingUtil's default
 * component and one fixed layout id, and ViewDataBinding then builds the concrete implementation,
 * which passes every view into the protected constructor. After creation, callers hand a
 * ClickListener to setClickHandler, and the implementation decides which views forward their
 * clicks to it.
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
import com.xuexiang.xui.widget.LeftEndIconTextView;
import com.xuexiang.xui.widget.StatusBarView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once in the constructor. The NonNull promise holds only
   * if the implementation passes a non-null view for each position.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final View headerBackgroundView;

  @NonNull
  public final View shadowView;

  @NonNull
  public final View profileBackgroundView;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final ImageView vipBadgeIcon;

  @NonNull
  public final LinearLayout walletContainer;

  @NonNull
  public final LinearLayout orderContainer;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final LeftEndIconTextView versionView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final LeftEndIconTextView serviceView;

  @NonNull
  public final LeftEndIconTextView aboutView;

  @NonNull
  public final LeftEndIconTextView helpView;

  @NonNull
  public final TextView userLevelText;

  @NonNull
  public final LeftEndIconTextView rechargeView;

  @NonNull
  public final LeftEndIconTextView securityView;

  @NonNull
  public final TextView userPhoneText;

  @NonNull
  public final DrawableTextView orderCompletedView;

  @NonNull
  public final DrawableTextView menuItemTwoView;

  @NonNull
  public final DrawableTextView menuItemThreeView;

  @NonNull
  public final DrawableTextView menuItemFourView;

  @NonNull
  public final LeftEndIconTextView logoutView;

  @NonNull
  public final DrawableTextView orderPendingView;

  @NonNull
  public final DrawableTextView orderPaidView;

  @NonNull
  public final LeftEndIconTextView accountView;

  @NonNull
  public final LeftEndIconTextView feedbackView;

  /**
   * The implementation reads this at click time rather than capturing it when listeners are
   * attached. A new handler therefore applies to the next click without re-attaching anything, and
   * while it is null, clicks are ignored.
   */
  @Bindable
  protected ClickListener mClickHandler;

  /**
   * The view parameters are positional, so their order must match the subclass's super call
   * exactly. Nine parameters share the type LeftEndIconTextView and six share DrawableTextView, so
   * a swap would still compile but would wire the wrong view to a field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, View headerBackgroundView, View shadowView, View profileBackgroundView,
      ImageView settingsIcon, ImageView avatarImage, ImageView messageIcon,
      ImageView vipBadgeIcon, LinearLayout walletContainer, LinearLayout orderContainer,
      StatusBarView statusBarView, TextView nicknameText, LeftEndIconTextView versionView,
      TextView balanceText, TextView pointsText, LeftEndIconTextView serviceView,
      LeftEndIconTextView aboutView, LeftEndIconTextView helpView, TextView userLevelText,
      LeftEndIconTextView rechargeView, LeftEndIconTextView securityView, TextView userPhoneText,
      DrawableTextView orderCompletedView, DrawableTextView menuItemTwoView,
      DrawableTextView menuItemThreeView, DrawableTextView menuItemFourView,
      LeftEndIconTextView logoutView, DrawableTextView orderPendingView,
      DrawableTextView orderPaidView, LeftEndIconTextView accountView,
      LeftEndIconTextView feedbackView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.headerBackgroundView = headerBackgroundView;
    this.shadowView = shadowView;
    this.profileBackgroundView = profileBackgroundView;
    this.settingsIcon = settingsIcon;
    this.avatarImage = avatarImage;
    this.messageIcon = messageIcon;
    this.vipBadgeIcon = vipBadgeIcon;
    this.walletContainer = walletContainer;
    this.orderContainer = orderContainer;
    this.statusBarView = statusBarView;
    this.nicknameText = nicknameText;
    this.versionView = versionView;
    this.balanceText = balanceText;
    this.pointsText = pointsText;
    this.serviceView = serviceView;
    this.aboutView = aboutView;
    this.helpView = helpView;
    this.userLevelText = userLevelText;
    this.rechargeView = rechargeView;
    this.securityView = securityView;
    this.userPhoneText = userPhoneText;
    this.orderCompletedView = orderCompletedView;
    this.menuItemTwoView = menuItemTwoView;
    this.menuItemThreeView = menuItemThreeView;
    this.menuItemFourView = menuItemFourView;
    this.logoutView = logoutView;
    this.orderPendingView = orderPendingView;
    this.orderPaidView = orderPaidView;
    this.accountView = accountView;
    this.feedbackView = feedbackView;
  }

  /**
   * The subclass stores the handler, marks the binding dirty and requests a rebind.
   */
  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component, so it behaves the same as the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // The view must have been inflated from the same layout, because ViewDataBinding.bind looks
    // the binding up by the layout id used below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The integer is the layout id argument of inflateInternal. It must stay identical in all
    // three deprecated methods, or inflate and bind would disagree about which layout they serve.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, 2131493176, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, 2131493176, null, false, component);
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is not checked at compile time. It holds because ViewDataBinding.bind creates the
    // binding for this same layout id.
    return (FragmentMineBinding)ViewDataBinding.bind(component, view, 2131493176);
  }
}
