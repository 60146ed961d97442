/*
 * A settlement-account settings screen bound to its own view model through MvvmBaseActivity. It
 * overrides each base hook; afterBinding only calls through to the base class, and the view,
 * click, listener and data hooks have no body.
 */
package com.pelvelix.butler.ui.activity;

import android.view.View;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivitySettilementAccountsSettingBinding;
import com.pelvelix.butler.viewmodel.SettlementAccountsSettingViewModel;
import com.xuexiang.xui.utils.ClickListener;

public class SettlementAccountsSettingActivity extends MvvmBaseActivity<ActivitySettilementAccountsSettingBinding, SettlementAccountsSettingViewModel> implements ClickListener {
    @Override
    protected void afterBinding() {
        super.afterBinding();
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onDoClick(View v) {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
