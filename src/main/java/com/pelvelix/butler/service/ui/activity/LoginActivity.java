/*
 * Logs the user in through two tabs: account and password, or phone and verify code. It also
 * offers a send-code action and a WeChat code login. Each action has its own form validator built
 * in initView, and the view model runs the requests. Its live data either starts a send-code
 * countdown or, on login, routes to the main screen and finishes. A WeChat login event from the
 * event bus reaches the view model only when it reports success. The last saved account is
 * restored after the tabs and validators exist.
 */
package com.pelvelix.butler.service.ui.activity;

import app.form.FormValidator;
import watcher.InputFieldWatcher;
import rule.PhoneInputRule;
import app.common.ToastUtils;
import app.eventbus.EventBusHelper;
import app.route.RouteNavigator;
import app.session.LoginSession;
import app.ui.AppUtils;
import app.ui.InputTypeHelper;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.common.bean.wechat.WechatLoginCode;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.databinding.ServiceActivityLoginBinding;
import com.pelvelix.butler.service.viewmodel.LoginViewModel;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.KeyboardUtils;

public class LoginActivity extends MvvmBaseActivity<ServiceActivityLoginBinding, LoginViewModel> implements ClickListener {
    /**
     * Created lazily on the first verify-code result, counts on the submit button, and is stopped
     * in onDestroy.
     */
    private CountDownButtonHelper countDownHelper;


    @Override
    protected void initListener() {
    }


    // Refills the last used account and selects the tab of its login way
    private void restoreSavedAccount() {
        // An empty account restores nothing. A non-empty one always checks the protocol box, even
        // for a login way other than 0 or 1.
        String account = LoginSession.getLoginAccount();
        if (!TextUtils.isEmpty(account)) {
            int type = LoginSession.getLoginWay();
            if (type == 0) {
                binding.phoneInput.setText(account);
                binding.phoneInput.setSelection(account.length());
                binding.verifyCodeInput.requestFocus();
                // Tab 0 is already selected here, so select() counts as a reselect and the login
                // type stays at the 0 set in initView.
                binding.tabLayout.tabs.getTabAt(0).select();
            } else if (type == 1) {
                binding.passwordInput.setText(account);
                binding.passwordInput.setSelection(account.length());
                binding.confirmInput.requestFocus();
                // Selecting tab 1 fires onTabSelected, which switches the view model to login type
                // 1.
                binding.tabLayout.tabs.getTabAt(1).select();
            }
            binding.protocolView.setChecked(true);
        }
    }

    private void initTabs() {
        TabLayout tabLayout = binding.tabLayout.tabs;
        tabLayout.addTab(tabLayout.newTab().setText("账号登录"));
        tabLayout.addTab(tabLayout.newTab().setText("验证码登录"));
        AppUtils.alignTabLayout(tabLayout);
        // The listener is added after the tabs, so it never hears of the automatic selection of
        // the first added tab; initView therefore sets login type 0 itself.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps straight to login type: 0 for the first tab, 1 for any other.
                if (tab.getPosition() == 0) {
                    viewModel.setLoginType(0);
                } else {
                    viewModel.setLoginType(1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).titleBar(binding.titleText).init();
        binding.setClickHandler(this);

        InputTypeHelper.applyInputMode(binding.passwordInput, 1, 11);
        // Starts the password field in the view model's current visibility; onDoClick reapplies it
        // after each toggle.
        InputTypeHelper.setPasswordVisible(binding.verifyCodeInput, viewModel.getPasswordVisible().get());

        initTabs();
        viewModel.setLoginType(0);
        // Send-code checks only the phone rule on passwordInput, the same field the code login
        // reads as the phone. The password login needs both phoneInput and verifyCodeInput filled.
        sendCodeValidator = new FormValidator.Builder()
                .addField(new PhoneInputRule(binding.passwordInput))
                .setTarget(binding.submitButton)
                .build();

        passwordLoginValidator = new FormValidator.Builder()
                .addField(new InputFieldWatcher(binding.phoneInput))
                .addField(new InputFieldWatcher(binding.verifyCodeInput))
                .setTarget(binding.agreeButton)
                .build();

        codeLoginValidator = new FormValidator.Builder()
                .addField(new PhoneInputRule(binding.passwordInput))
                .addField(new InputFieldWatcher(binding.confirmInput))
                .setTarget(binding.loginButton)
                .build();

        // Must follow initTabs and setLoginType(0). Selecting tab 1 then reaches the listener, and
        // the default type does not overwrite it.
        restoreSavedAccount();
    }

    private FormValidator sendCodeValidator;
    private FormValidator passwordLoginValidator;
    private FormValidator codeLoginValidator;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper.recycle();
        }
        // Hides the keyboard through the root view after the base destroy.
        KeyboardUtils.hideSoftInput(binding.getRoot());
    }

    @Override
    public void onDoClick(View v) {
        if (v.getId() == R.id.iv_password_visible) {
            viewModel.togglePasswordVisible();
            // Reapplies the field's input type from the toggled view model flag, keeping the two
            // in step.
            InputTypeHelper.setPasswordVisible(binding.verifyCodeInput, viewModel.getPasswordVisible().get());
        } else if (v.getId() == R.id.tv_send_verifycode) {
            if (sendCodeValidator.allValid()) {
                String phone = binding.passwordInput.getText().toString();
                viewModel.sendVerifyCode(phone);
            }
        } else if (v.getId() == R.id.btn_login_password) {
            if (!passwordLoginValidator.allValid()) {
                return;
            }
            String account = binding.phoneInput.getText().toString();
            String password = binding.verifyCodeInput.getText().toString();
            viewModel.loginWithPassword(account, password);
        } else if (v.getId() == R.id.btn_login_verifycode) {
            if (!codeLoginValidator.allValid()) {
                return;
            }
            // Code login reads the phone from passwordInput and the code from confirmInput.
            String phone = binding.passwordInput.getText().toString();
            String code = binding.confirmInput.getText().toString();
            viewModel.loginWithVerifyCode(phone, code);
        } else if (v.getId() == R.id.tv_register_new_account) {
            // Registration only shows a not-open toast.
            ToastUtils.showToastRes(R.string.common_no_open);
        } else if (v.getId() == R.id.tv_forget_password) {
            RouteNavigator.toForgotPassword();
        }
    }

    @Override
    protected void initData() {
        viewModel.getVerifyCodeResult().observe(this, new Observer<VerifycodeData>() {
            @Override
            public void onChanged(VerifycodeData s) {
                if (countDownHelper == null) {
                    // The countdown runs on submitButton, the same view sendCodeValidator targets.
                    countDownHelper = new CountDownButtonHelper(binding.submitButton, 60);
                }
                countDownHelper.start();
            }
        });

        viewModel.getLoginResult().observe(this, new Observer<LoginData>() {
            @Override
            public void onChanged(LoginData s) {
                // Both password and code login land here, route to main, then finish so back does
                // not return to this screen.
                RouteNavigator.toMain();
                finish();
            }
        });

        EventBusHelper.observeWechatLogin(this, new Observer<WechatLoginCode>() {
            @Override
            public void onChanged(WechatLoginCode s) {
                // Failed WeChat callbacks are dropped without a message.
                if (s.isSuccess()) {
                    //微信登录
                    viewModel.loginWithWechat(s.getCode());
                }
            }
        });
        viewModel.getWechatLoginResult().observe(this, new Observer<LoginData>() {
            @Override
            public void onChanged(LoginData s) {
            }
        });

    }

}
