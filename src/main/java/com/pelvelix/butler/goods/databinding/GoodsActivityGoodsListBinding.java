/*
 * Declares the typed binding for the goods_activity_goods_list layout. Public fields expose a
 * DrawerLayout, an EditText, a HeadView, a RefreshableRecyclerView, alpha text and image views,
 * and three included key-value bindings; a view model and a click handler are bindable fields for
 * the subclass to set. Static inflate overloads create the binding from this layout, and bind
 * overloads wrap a view that is already inflated. The overloads without a component pass the
 * library's default one, so every path ends in ViewDataBinding's inflateInternal or bind with this
 * layout id.
 */
package com.pelvelix.butler.goods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.goods.R;
import com.pelvelix.butler.goods.viewmodel.GoodsListViewModel;
import com.xuexiang.xui.utils.ClickListener;

public abstract class GoodsActivityGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clayoutTop;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final com.pelvelix.butler.common.views.HeadView head;

  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIAlphaImageView imageBack;

  @NonNull
  public final com.pelvelix.butler.common.views.RefreshableRecyclerView refreshList;

  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView textSubmit;

  /**
   * These are bindings of an included layout, not views; the subclass links all three to this
   * binding, so invalidation, pending checks and the lifecycle owner also reach them.
   */
  @NonNull
  public final com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding includeCount;

  @NonNull
  public final com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding includeStock;

  @NonNull
  public final com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding includeAlarm;

  @NonNull
  public final com.xuexiang.xui.widget.alpha.XUIAlphaTextView textTopMenu;

  @NonNull
  public final TextView tvTopMenuCenter;

  /**
   * Held for the subclass's setViewModel, which assigns it directly.
   */
  @Bindable
  protected GoodsListViewModel mViewModel;

  /**
   * Shared by the three click callbacks in the subclass; every click on those views goes to this
   * handler's onDoClick.
   */
  @Bindable
  protected ClickListener mClickHandler;

  /**
   * Views arrive already cast by the subclass, which passes 3 as the local field count for the
   * three included bindings it observes.
   */
  protected GoodsActivityGoodsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clayoutTop,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout, android.widget.EditText etSearch,
      com.pelvelix.butler.common.views.HeadView head,
      com.xuexiang.xui.widget.alpha.XUIAlphaImageView imageBack,
      com.pelvelix.butler.common.views.RefreshableRecyclerView refreshList,
      com.xuexiang.xui.widget.alpha.XUIAlphaTextView textSubmit,
      com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding includeCount,
      com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding includeStock,
      com.pelvelix.butler.common.databinding.CommonLayoutTitleKeyValueBinding includeAlarm,
      com.xuexiang.xui.widget.alpha.XUIAlphaTextView textTopMenu, TextView tvTopMenuCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clayoutTop = clayoutTop;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.head = head;
    this.imageBack = imageBack;
    this.refreshList = refreshList;
    this.textSubmit = textSubmit;
    this.includeCount = includeCount;
    this.includeStock = includeStock;
    this.includeAlarm = includeAlarm;
    this.textTopMenu = textTopMenu;
    this.tvTopMenuCenter = tvTopMenuCenter;
  }

  public abstract void setClickHandler(@Nullable ClickListener clickHandler);

  @NonNull
  public static GoodsActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout is inflated into root when attachToRoot is true; with a null root it is created
   * unattached.
   */
  @NonNull
  public static GoodsActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodsActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodsActivityGoodsListBinding>inflateInternal(inflater, R.layout.goods_activity_goods_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static GoodsActivityGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, so the returned root view is not attached
    // to any parent.
    return ViewDataBinding.<GoodsActivityGoodsListBinding>inflateInternal(inflater, R.layout.goods_activity_goods_list, null, false, component);
  }

  public static GoodsActivityGoodsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodsActivityGoodsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a GoodsActivityGoodsListBinding for this layout; the
    // goods mapper throws if the view's tag is not the one expected for it.
    return (GoodsActivityGoodsListBinding)bind(component, view, R.layout.goods_activity_goods_list);
  }
}
