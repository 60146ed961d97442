/*
 * Base type for the buy-shop screen's binding: it keeps final references to the views of the
 * activity_buy_shop layout, among them two checkboxes, two SimpleRecyclerViews, an AddSubCountView
 * and a MoneyView, plus bindable view-model and click-handler slots. A concrete subclass supplies
 * the binding logic and must implement setClickHandler. The static inflate and bind factories
 * route through ViewDataBinding and cast the result to this type.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvelix.butler.R;
import com.pelvelix.butler.common.views.HeadView;
import com.pelvelix.butler.common.views.MoneyView;
import com.pelvelix.butler.common.views.SimpleRecyclerView;
import com.pelvelix.butler.common.widget.AddSubCountView;

public abstract class ActivityBuyShopBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox firstCheckBox;
    @NonNull
    public final CheckBox secondCheckBox;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AddSubCountView countView;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final MoneyView priceView;
    @NonNull
    public final SimpleRecyclerView firstRecyclerView;
    @NonNull
    public final SimpleRecyclerView secondRecyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView countLabel;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView descriptionLabel;
    @NonNull
    public final TextView noteLabel;
    // variables
    @Bindable
    protected com.pelvelix.butler.viewmodel.BuyShopViewModel mViewModel;
    @Bindable
    protected com.xuexiang.xui.utils.ClickListener mClickHandler;

    /**
     * The subclass supplies views in this exact parameter order; seven TextViews and several other
     * pairs share a type, so an out-of-order argument would compile and silently swap views.
     */
    protected ActivityBuyShopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox firstCheckBox
        , CheckBox secondCheckBox
        , ConstraintLayout rootLayout
        , AddSubCountView countView
        , HeadView headView
        , LinearLayout linearLayout
        , MoneyView priceView
        , SimpleRecyclerView firstRecyclerView
        , SimpleRecyclerView secondRecyclerView
        , TextView titleView
        , TextView subtitleView
        , TextView priceLabel
        , TextView countLabel
        , TextView totalLabel
        , TextView nameLabel
        , TextView descriptionLabel
        , TextView noteLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.headView = headView;
        this.linearLayout = linearLayout;
        this.priceView = priceView;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceLabel = priceLabel;
        this.countLabel = countLabel;
        this.totalLabel = totalLabel;
        this.nameLabel = nameLabel;
        this.descriptionLabel = descriptionLabel;
        this.noteLabel = noteLabel;
    }
    /**
     * Declared here so code holding the base type can set the handler; the subclass decides how
     * the change is recorded and bound.
     */
    public abstract void setClickHandler(@Nullable com.xuexiang.xui.utils.ClickListener ClickHandler);

    /**
     * attachToRoot decides whether the inflated view joins root or root only supplies layout
     * parameters; the default component from DataBindingUtil is used.
     */
    @NonNull
    public static ActivityBuyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent and no attachment, so the caller attaches the returned root itself.
     */
    @NonNull
    public static ActivityBuyShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityBuyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The cast relies on the library returning this layout's binding type for
        // activity_buy_shop.
        return (ActivityBuyShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_shop, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBuyShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBuyShopBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_shop, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static ActivityBuyShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBuyShopBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBuyShopBinding) ViewDataBinding.bind(component, view, R.layout.activity_buy_shop);
    }
}
