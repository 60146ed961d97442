/*
 * Payment-success screen whose click handler routes taps by view id. tv_home opens the main route
 * and then closes this screen, while tv_order only closes it. Any other view, btn_pay included,
 * produces no action.
 */
package com.pelvelix.butler.service.ui.activity;

import android.view.View;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceActivityPaySuccessBinding;
import com.pelvelix.butler.service.viewmodel.PaySuccessViewModel;

import java.io.Serializable;

import app.route.RouteNavigator;
import fragment.FragmentRef;

/**
 * 支付成功界面
 *
 */
public class PaySuccessActivity extends MvvmBaseActivity<ServiceActivityPaySuccessBinding, PaySuccessViewModel> {
    /**
     * Package-private so the injector in this package can assign both fields directly.
     */
    String orderDetailRoute;
    Serializable bean;

    @Override
    protected void initView() {
        binding.setClickHandler(new PaySuccessClickListener(this));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {

    }
    /**
     * Static nested, so it keeps no implicit outer reference; get() is null-checked before use.
     */
    public static class PaySuccessClickListener extends FragmentRef<PaySuccessActivity>{
        public PaySuccessClickListener(PaySuccessActivity target) {
            super(target);
        }

        @Override
        public void handleClick(View view) {
            PaySuccessActivity paySuccessFragment = get();

            if (paySuccessFragment == null) {
                return;
            }
            // A btn_pay click skips both branches below and does nothing.
            if (view.getId() != R.id.btn_pay) {
                if (view.getId() == R.id.tv_home) {
                    RouteNavigator.toMain();
                    // finish runs after the main route is requested, so this screen is removed
                    // from the back stack behind the new one.
                    paySuccessFragment.finish();
                } else if (view.getId() == R.id.tv_order) {
                    paySuccessFragment.finish();
                }
            }
        }
    }
}
