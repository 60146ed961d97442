/*
 * Activity opened from the account screen's password row. Its only setup makes the status bar
 * white and lets the layout fit system windows. Its listener and data hooks are empty.
 */
package com.pelvelix.butler.mine;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.databinding.ActivityReeditPasswordBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.just.agentweb.R;

public class ReEditPasswordActivity extends MvvmBaseActivity<ActivityReeditPasswordBinding, MvvmBaseViewModel> {

    @Override
    protected void initView() {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
