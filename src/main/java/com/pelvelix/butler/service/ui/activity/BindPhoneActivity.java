/*
 * Binds a phone number to the account. Two form validators gate the send-code and confirm clicks,
 * the view model runs the requests, and its live data drives what happens next. A verify-code
 * result starts a countdown on the send-code text; the countdown helper is created on first use
 * and stopped in onDestroy. A login result posts a user-info event and closes the screen. The
 * click handler is an inner class that reads the outer validators, binding and view model
 * directly, so initView must run before any click.
 */
package com.pelvelix.butler.service.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import app.form.FormValidator;
import watcher.InputFieldWatcher;
import rule.PhoneInputRule;
import fragment.FragmentRef;
import app.session2.AppEvents;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.databinding.ServiceActivityBindPhoneBinding;
import com.pelvelix.butler.service.viewmodel.BindPhoneViewModel;
import com.pelvelix.butler.service.web.AgentWebActivity;
import com.xuexiang.xui.utils.CountDownButtonHelper;

public class BindPhoneActivity extends MvvmBaseActivity<ServiceActivityBindPhoneBinding, BindPhoneViewModel> {

    @Override
    protected void initListener() {
    }

    @Override
    protected void initView() {
        binding.setClickHandler(new BindPhoneClickHandler(this));

        // The send-code validator checks only the phone field, while the confirm validator also
        // needs the code field. Each is tied by setTarget to the view whose click it guards.
        sendCodeValidator = new FormValidator.Builder()
                .addField(new PhoneInputRule(binding.phoneEdit))
                .setTarget(binding.sendCodeText)
                .build();

        confirmValidator = new FormValidator.Builder()
                .addField(new PhoneInputRule(binding.phoneEdit))
                .addField(new InputFieldWatcher(binding.codeEdit))
                .setTarget(binding.submitButton)
                .build();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null until the first verify-code result, because the helper is created lazily in the
        // observer.
        if (countDownHelper != null) {
            countDownHelper.cancel();
            countDownHelper.recycle();
        }
    }

    @Override
    protected void initData() {
        viewModel.getVerifyCodeLiveData().observe(this, new Observer<VerifycodeData>() {
            @Override
            public void onChanged(VerifycodeData s) {
                // Created once and then reused, so each later result restarts the same countdown
                // from 60 on the send-code text.
                if (countDownHelper == null) {
                    countDownHelper = new CountDownButtonHelper(binding.sendCodeText, 60);
                }
                countDownHelper.start();
            }
        });

        viewModel.getLoginLiveData().observe(this, new Observer<LoginData>() {
            @Override
            public void onChanged(LoginData loginData) {
                // Posted before finish, so listeners hear of the new binding while this screen
                // closes.
                AppEvents.postUserInfoUpdated();
                finish();
            }
        });
    }

    public class BindPhoneClickHandler extends FragmentRef<BindPhoneActivity> {

        public BindPhoneClickHandler(BindPhoneActivity bindPhoneFragment) {
            super(bindPhoneFragment);
        }

        /**
         * Dispatches on view id; a click on any other id does nothing.
         */
        public void onViewClick(View v) {
            if (v.getId() == R.id.btnConfirm) {
                if (confirmValidator.allValid()) {
                    // bindPhone takes the code first and the phone second.
                    viewModel.bindPhone(binding.codeEdit.getText().toString(), binding.phoneEdit.getText().toString());
                }
            } else if (v.getId() == R.id.btn_send_verify) {
                if (sendCodeValidator.allValid()) {
                    String account = binding.phoneEdit.getText().toString();
                    viewModel.sendVerifyCode(account);
                }
            } else if (v.getId() == R.id.tv_contact_customer_service) {
                // Opens a relative page path with the application context rather than the
                // activity.
                AgentWebActivity.start(getApplicationContext(), "/mobile/user/service.html");
            }
        }

    }

    private CountDownButtonHelper countDownHelper;
    private FormValidator sendCodeValidator;
    private FormValidator confirmValidator;
}
