/*
 * Payment screen that pushes the injected money amount into the view model and shows two payment
 * options. The options are checkboxes that only change through taps on their labels. The pay
 * button hands the activity's own launch extras to the payment-success route.
 */
package com.pelvelix.butler.service.ui.activity;

import android.view.View;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.databinding.ServiceActivityPayBinding;
import com.pelvelix.butler.service.viewmodel.PayViewModel;

import java.io.Serializable;

import app.route.RouteNavigator;
import fragment.FragmentRef;

/**
 * 支付功能界面
 *
 */
public class PayActivity extends MvvmBaseActivity<ServiceActivityPayBinding, PayViewModel> {

    /**
     * Package-private so the injector in this package can assign it directly; with no "money"
     * extra it stays 0.0 and the view model receives 0.0.
     */
    double money;
    Serializable bean;

    @Override
    protected void initView() {
        // 设置支付金额
        viewModel.setAmount(money);
        // The handler reaches this activity only through get(), so a click arriving when get()
        // returns null is dropped.
        binding.setClickHandler(new PayClickListener(this));

        // 设置 CheckBox 不可点击
        binding.wechatCheckBox.setClickable(false);
        // Neither box reacts to direct taps, so the label listeners below are the only way the
        // selection changes and one box is always checked.
        binding.alipayCheckBox.setClickable(false);

        // 默认选择第一个选项
        binding.alipayCheckBox.setChecked(true);

        // 设置选项点击监听器
        binding.wechatText.setOnClickListener(this::selectFirstOption);
        binding.alipayText.setOnClickListener(this::selectSecondOption);
    }

    /**
     * Each label handler sets the two boxes to opposite states, so a selection never ends with
     * both or neither checked.
     */
    private void selectFirstOption(View view) {
        binding.alipayCheckBox.setChecked(true);
        binding.wechatCheckBox.setChecked(false);
    }

    private void selectSecondOption(View view) {
        binding.alipayCheckBox.setChecked(false);
        binding.wechatCheckBox.setChecked(true);
    }

    @Override
    protected void initListener() {
    }



    @Override
    protected void initData() {

    }
    /**
     * A static nested class holds no implicit reference to the outer activity; it reaches the
     * activity only through get().
     */
    public static class PayClickListener extends FragmentRef<PayActivity>{

        public PayClickListener(PayActivity target) {
            super(target);
        }

        @Override
        public void handleClick(View view) {
            PayActivity payActivity = get();

            if (payActivity == null) {
                return;
            }
            // Only btn_pay acts. The whole extras bundle goes on unchanged, including money and
            // bean when they are present. getExtras returns null if the activity was started
            // without extras.
            if (view.getId() == R.id.btn_pay) {
                // 使用 Activity 的 Intent 获取 Extras
                RouteNavigator.toPaySuccess(payActivity.getIntent().getExtras());
            }
        }
    }
}
