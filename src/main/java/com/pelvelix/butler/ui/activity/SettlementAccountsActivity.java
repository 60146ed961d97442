/*
 * A settlement accounts screen built on MvvmBaseActivity. Its click handler tests the clicked
 * view's id in turn against four settlement views: order details, reconciliation details, real
 * cash and cash-coupon settlement. The view, listener and data hooks have no body.
 */
package com.pelvelix.butler.ui.activity;

import android.view.View;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivitySettilementAccountsBinding;
import com.pelvelix.butler.viewmodel.SettlementAccountsViewModel;
import com.xuexiang.xui.utils.ClickListener;

public class SettlementAccountsActivity extends MvvmBaseActivity<ActivitySettilementAccountsBinding, SettlementAccountsViewModel> implements ClickListener {

    @Override
    protected void initView() {

    }

    @Override
    public void onDoClick(View v) {
        // The ids are compared in order; an id that matches none of the four falls through with no
        // effect.
        if (v.getId() == R.id.settilement_check_order_details) {

        } else if (v.getId() == R.id.settilement_reconciliation_details) {

        } else if (v.getId() == R.id.settilement_real_cash) {

        } else if (v.getId() == R.id.settilement_cash_coupon_settlement) {

        }


    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
