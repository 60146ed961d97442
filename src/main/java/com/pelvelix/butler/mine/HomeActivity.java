/*
 * Activity bound to the home main layout. Its only setup makes the status bar transparent, so the
 * layout can draw behind it. Its listener and data hooks are empty.
 */
package com.pelvelix.butler.mine;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.viewmodel.MvvmBaseViewModel;
import com.pelvelix.butler.databinding.ActivityHomeMainBinding;
import com.gyf.immersionbar.ImmersionBar;

public class HomeActivity extends MvvmBaseActivity<ActivityHomeMainBinding, MvvmBaseViewModel> {

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
