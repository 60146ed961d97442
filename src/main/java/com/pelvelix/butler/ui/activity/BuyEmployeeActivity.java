/*
 * Binds ActivityBuyEmployeeBinding to BuyEmployeeViewModel through the base activity and adds no
 * setup of its own, leaving all three init hooks empty.
 */
package com.pelvelix.butler.ui.activity;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityBuyEmployeeBinding;
import com.pelvelix.butler.viewmodel.BuyEmployeeViewModel;

public class BuyEmployeeActivity extends MvvmBaseActivity<ActivityBuyEmployeeBinding, BuyEmployeeViewModel> {

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
