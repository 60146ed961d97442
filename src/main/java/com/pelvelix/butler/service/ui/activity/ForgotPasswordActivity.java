/*
 * Resets a forgotten password. A send-code click validates the field passed as account and asks
 * the view model for a code. A save click validates three fields and requests the reset. The
 * verify-code result starts a lazily created countdown on the secondary button, and the reset
 * result closes the screen. onDestroy stops that countdown and hides the soft keyboard.
 */
package com.pelvelix.butler.service.ui.activity;

import app.form.FormValidator;
import watcher.InputFieldWatcher;
import rule.PhoneInputRule;
import app.route.RouteNavigator;
import app.ui.InputTypeHelper;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.ForgotPasswordResData;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.databinding.ServiceActivityForgotPasswordBinding;
import com.pelvelix.butler.service.viewmodel.ForgotPasswordViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.xuexiang.xui.utils.ClickListener;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.KeyboardUtils;

public class ForgotPasswordActivity extends MvvmBaseActivity<ServiceActivityForgotPasswordBinding, ForgotPasswordViewModel> implements ClickListener {

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        binding.setClickHandler(this);
        // ImmersionBar pads the view given to titleBar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(binding.subHintText).init();
        InputTypeHelper.applyInputMode(binding.codeEdit, 1, 11);
        InputTypeHelper.setPasswordVisible(binding.phoneEdit, false);

        // codeEdit is checked with the phone rule and is the account sent to both requests; the
        // other two fields only need input.
        saveValidator = new FormValidator.Builder()
                .addField(new PhoneInputRule(binding.codeEdit))
                .addField(new InputFieldWatcher(binding.passwordEdit))
                .addField(new InputFieldWatcher(binding.phoneEdit))
                .build();

        sendCodeValidator = new FormValidator.Builder()
                .addField(new PhoneInputRule(binding.codeEdit))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first verify-code result creates the helper.
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper.recycle();
        }
        // Hides the keyboard through the root view after the base destroy.
        KeyboardUtils.hideSoftInput(binding.getRoot());
    }

    @Override
    public void onDoClick(View v) {
        if (v.getId() == R.id.tv_login_rightnow) {
            // Routes to login; this screen does not finish itself here.
            RouteNavigator.toLogin(this);
        } else if (v.getId() == R.id.btn_save) {
            if (!saveValidator.allValid()) {
                return;
            }
            // Fields map to resetPassword arguments in this order: codeEdit to account,
            // passwordEdit to phone, phoneEdit to code.
            String account = binding.codeEdit.getText().toString();
            String phone = binding.passwordEdit.getText().toString();
            String code = binding.phoneEdit.getText().toString();
            viewModel.resetPassword(account, phone, code);
        } else if (v.getId() == R.id.tv_send_verifycode) {
            if (!sendCodeValidator.allValid()) {
                return;
            }
            String account = binding.codeEdit.getText().toString();
            viewModel.sendVerifyCode(account);
        }

    }

    @Override
    protected void initData() {
        viewModel.getVerifyCodeResult().observe(this, new Observer<VerifycodeData>() {
            @Override
            public void onChanged(VerifycodeData s) {

                // Created once, then each result restarts the countdown from 60 on the secondary
                // button.
                if (countDownHelper == null) {
                    countDownHelper = new CountDownButtonHelper(binding.secondaryButton, 60);
                }
                countDownHelper.start();
            }
        });
        viewModel.getResetResult().observe(this, new Observer<ForgotPasswordResData>() {
            @Override
            public void onChanged(ForgotPasswordResData s) {
                // Any reset result closes the screen; its data is not read.
                finish();
            }
        });
    }

    private CountDownButtonHelper countDownHelper;
    private FormValidator saveValidator;
    private FormValidator sendCodeValidator;
}
