/*
 * Current-phone verification screen that shows the login account and can ask for a code to be
 * sent. The code field must pass the validator before the typed code is submitted. A verified
 * result routes to bind-new-phone and closes this screen. The countdown is created in initView,
 * started on each send result, and cancelled and cleared in onDestroy.
 */
package com.pelvelix.butler.service.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.service.bean.service.SendCurrentPhoneCodeResData;
import com.pelvelix.butler.service.bean.service.VerifyPhoneParam;
import com.pelvelix.butler.service.bean.service.VerifyPhoneResData;
import com.pelvelix.butler.service.databinding.ServiceActivityVerifyPhoneBinding;
import com.pelvelix.butler.service.viewmodel.VerifyPhoneViewModel;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ClickListener;

import app.form.FormValidator;
import app.route.RouteNavigator;
import app.session.LoginSession;
import watcher.InputFieldWatcher;

/**
 * 验证手机页面
 *
 */
public class VerifyPhoneActivity extends MvvmBaseActivity<ServiceActivityVerifyPhoneBinding, VerifyPhoneViewModel> implements ClickListener {


    private FormValidator formValidator;

    private CountDownButtonHelper countDownTimer;

    private void initValidator() {
        // Only the code input is watched, so allValid depends on that one field.
        formValidator = new FormValidator.Builder()
                .addField(new InputFieldWatcher(binding.codeInput))
                .build();
    }

    @Override
    protected void initView() {
        binding.setHandler(this);
        initValidator();
        // The login account is stored in the view model's phone-code field.
        viewModel.getPhoneCode().set(LoginSession.getLoginAccount());

        // The timer is attached to sendCodeButton, the button that asks for a code to be sent.
        countDownTimer = new CountDownButtonHelper(binding.sendCodeButton, 60);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling and clearing the countdown stops it once the screen is destroyed.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void onDoClick(View v) {
        // confirmButton submits the typed code for verification; sendCodeButton asks for a code to
        // be sent.
        if (v == binding.confirmButton) {
            if (!formValidator.allValid()) {
                return;
            }
            // The request carries only the typed code; no phone number is set on the param here.
            VerifyPhoneParam param = new VerifyPhoneParam();
            param.setCode(binding.codeInput.getText().toString());
            viewModel.verifyPhone(param);
        } else if (v == binding.sendCodeButton) {
            // No number is passed here; the view model decides where the code is sent.
            viewModel.sendCurrentPhoneCode();
        }
    }

    @Override
    protected void initData() {
        viewModel.getVerifyPhoneResult().observe(this, new Observer<VerifyPhoneResData>() {
            @Override
            public void onChanged(VerifyPhoneResData verifyPhoneResData) {
                // The bind-new-phone route is opened before this screen finishes, so the flow
                // continues there.
                RouteNavigator.toBindNewPhone();
                VerifyPhoneActivity.this.finish();
            }
        });

        viewModel.getSendCodeResult().observe(this, new Observer<SendCurrentPhoneCodeResData>() {
            @Override
            public void onChanged(SendCurrentPhoneCodeResData sendCurrentPhoneCodeResData) {
                // Each send result triggers the timer on sendCodeButton. It was created in
                // initView, so it is non-null while the activity is alive.
                countDownTimer.start();
            }
        });
    }
}
