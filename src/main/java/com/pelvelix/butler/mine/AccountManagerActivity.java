/*
 * Account settings screen. Taps on the password row, the login-verify switch and the phone row
 * each open their own activity. Logout first calls the view model's logout, then finishes every
 * activity on the stack, and then opens the login screen.
 */
package com.pelvelix.butler.mine;

import app.ui.AppUtils;

import android.content.Intent;
import android.view.View;

import app.route.RouteNavigator;
import app.ui2.ActivityStack;
import com.pelvelix.butler.R;
import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.databinding.ActivityAccountManagerBinding;
import com.pelvelix.butler.mine.model.AccountManagerViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.utils.ClickListener;

public class AccountManagerActivity extends MvvmBaseActivity<ActivityAccountManagerBinding, AccountManagerViewModel> implements ClickListener {

    @Override
    protected void initView() {
        // The white status bar with fitsSystemWindows keeps the layout from drawing under the
        // status bar.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        binding.setClickHandler(this);
    }

    @Override
    public void onDoClick(View view) {
        if (view.getId() == R.id.edit_password_view) {
            startActivity(new Intent(this, ReEditPasswordActivity.class));
        } else if (view.getId() == R.id.login_verify_switch) {
            startActivity(new Intent(this, PatternUnLockActivity.class));
        } else if (view.getId() == R.id.edit_telephone_view) {
            startActivity(new Intent(this, EditTelphoneActivity.class));
        } else if (view.getId() == R.id.logout_view) {
            viewModel.logout();
            ActivityStack.getInstance().finishAllActivities();
            // Posting with a zero delay queues the login route as a later main-thread message. It
            // therefore runs only after this click handler and the finishAllActivities call have
            // returned.
            AppUtils.getMainHandler().postDelayed(AccountManagerActivity::logout, 0);
        }
    }

    static private void logout() {
        RouteNavigator.toLoginVerifyCode(true);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initData() {

    }
}
