/*
 * Declares typed handles for a screen with a header, a linear layout, a refreshable recycler view
 * and an alpha text action, plus bindable click-handler and view-model variables. Static factories
 * bind an existing tree or inflate a new one, all through one numeric layout constant. The
 * non-deprecated variants use DataBindingUtil's default component. A concrete subclass supplies
 * the views through the protected constructor and implements setClickHandler.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.RefreshableRecyclerView;
import com.pelvelix.butler.viewmodel.ShopListViewModel;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;

public abstract class ActivityShopListBinding extends ViewDataBinding {
    @NonNull
    public final XUIAlphaTextView actionText;
    /**
     * The subclass's setter stores the handler here; no code in this class reads it.
     */
    @Bindable
    protected ClickListener mClickHandler;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final RefreshableRecyclerView recyclerView;
    /**
     * This class only holds the view model; the subclass applies it to the views.
     */
    @Bindable
    protected ShopListViewModel mViewModel;

    /**
     * The subclass passes the views in this order from its bindings array, so both must change
     * together.
     */
    protected ActivityShopListBinding(Object _bindingComponent, View _root, int _localFieldCount, HeadView headView, LinearLayout contentLayout, RefreshableRecyclerView recyclerView, XUIAlphaTextView actionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headView = headView;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.actionText = actionText;
    }

    public static ActivityShopListBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShopListBinding bindWithComponent(@NonNull View view, @Nullable Object _bindingComponent) {
        // Shares its constant with both inflate paths, so all three must change together.
        return (ActivityShopListBinding) ViewDataBinding.bind(_bindingComponent, view, 2131492963);
    }

    @Deprecated
    @NonNull
    public static ActivityShopListBinding inflateWithGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ActivityShopListBinding) ViewDataBinding.inflateInternal(inflater, 2131492963, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityShopListBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // A null parent and no attach give a root that stands alone.
        return (ActivityShopListBinding) ViewDataBinding.inflateInternal(inflater, 2131492963, null, false, _bindingComponent);
    }

    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, so callers need not supply one.
        return inflateWithGroup(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared here so callers holding the base type can set the handler.
     */
    public abstract void setClickHandler(@Nullable ClickListener clickHandler);
}
