/*
 * Base type for the buy-employee screen's binding: it holds final references to the views of the
 * activity_buy_employee layout plus a bindable view-model slot. Its static factories inflate or
 * bind that layout through ViewDataBinding and cast the result to this type, while the constructor
 * only forwards the component, root and field count and stores the views.
 */
package com.pelvelix.butler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.pelvelix.butler.common.widget.AddSubCountView;

public abstract class ActivityBuyEmployeeBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected com.pelvelix.butler.viewmodel.BuyEmployeeViewModel mViewModel;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AddSubCountView countView;
    @NonNull
    public final HeadView headView;
    @NonNull
    public final MoneyView firstPriceView;
    @NonNull
    public final MoneyView secondPriceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView totalLabel;
    @NonNull
    public final TextView nameLabel;
    @NonNull
    public final TextView noteLabel;
    @NonNull
    public final TextView priceLabel;
    @NonNull
    public final TextView hintLabel;

    /**
     * A concrete subclass passes the views in this parameter order after mapping them; eight of
     * them are TextViews, so an out-of-order argument would compile and silently swap views.
     */
    protected ActivityBuyEmployeeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , AddSubCountView countView
        , HeadView headView
        , MoneyView firstPriceView
        , MoneyView secondPriceView
        , TextView titleView
        , TextView subtitleView
        , TextView totalLabel
        , TextView nameLabel
        , TextView noteLabel
        , TextView priceLabel
        , TextView hintLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.countView = countView;
        this.headView = headView;
        this.firstPriceView = firstPriceView;
        this.secondPriceView = secondPriceView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.totalLabel = totalLabel;
        this.nameLabel = nameLabel;
        this.noteLabel = noteLabel;
        this.priceLabel = priceLabel;
        this.hintLabel = hintLabel;
    }

    /**
     * Uses the default component set on DataBindingUtil; attachToRoot decides whether the inflated
     * view is added to root or root only supplies layout parameters.
     */
    @NonNull
    public static ActivityBuyEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must attach the returned root view
     * itself.
     */
    @NonNull
    public static ActivityBuyEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component-taking overloads are marked deprecated; the two-argument one ignores any
     * parent, like the overload above.
     */
    @Deprecated
    @NonNull
    public static ActivityBuyEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityBuyEmployeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_employee, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActivityBuyEmployeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityBuyEmployeeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_buy_employee, root, attachToRoot, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static ActivityBuyEmployeeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBuyEmployeeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBuyEmployeeBinding) ViewDataBinding.bind(component, view, R.layout.activity_buy_employee);
    }
}
