/*
 * Unbind-phone screen that shows the logged-in account and can request a verification code for it.
 * Once the code field passes the validator, the code and phone are sent to unbind. A successful
 * unbind routes to bind-phone and closes this screen. The send-code countdown is created lazily on
 * the first code result and cancelled in onDestroy.
 */
package com.pelvelix.butler.service.ui.activity;

import android.view.View;

import androidx.lifecycle.Observer;

import com.pelvelix.butler.base.activity.MvvmBaseActivity;
import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.service.R;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.butler.service.databinding.ServiceActivityUnbindPhoneBinding;
import com.pelvelix.butler.service.viewmodel.UnBindPhoneViewModel;
import com.pelvelix.butler.service.web.AgentWebActivity;
import com.xuexiang.xui.utils.CountDownButtonHelper;

import app.form.FormValidator;
import app.route.RouteNavigator;
import app.session.LoginSession;
import fragment.FragmentRef;
import watcher.InputFieldWatcher;

public class UnBindPhoneActivity extends MvvmBaseActivity<ServiceActivityUnbindPhoneBinding, UnBindPhoneViewModel> {
    /**
     * Watches only the code field, with confirmButton as its target.
     */
    private FormValidator formValidator;
    /**
     * Stays null until the first verify-code result arrives, then is reused for every later send.
     */
    private CountDownButtonHelper countDownTimer;

    @Override
    protected void initView() {
        binding.setPresenter(new UnBindPhoneClickListener(this));
        formValidator = new FormValidator.Builder()
                .addField(new InputFieldWatcher(binding.codeEditText))
                .setTarget(binding.confirmButton)
                .build();
        viewModel.clearLoginState();
        viewModel.getPhone().set(LoginSession.getLoginAccount());
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null check covers a screen that is closed before any code was sent.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer.recycle();
        }
    }

    /**
     * An inner class, so it uses formValidator, viewModel and binding from the enclosing activity
     * and never calls get().
     */
    public class UnBindPhoneClickListener extends FragmentRef<UnBindPhoneActivity> {
        public UnBindPhoneClickListener(UnBindPhoneActivity target) {
            super(target);
        }


        @Override
        public void handleClick(View view) {
            if (view.getId() == R.id.btnConfirm) {
                // An invalid code field stops here, and no unbind request is made.
                if (!formValidator.allValid()) {
                    return;
                }
                String phone = viewModel.getPhone().get();
                String code = binding.codeEditText.getText().toString();
                viewModel.unbindPhone(code, phone);
            } else if (view.getId() == R.id.btn_send_verify) {
                String phone = viewModel.getPhone().get();
                viewModel.sendVerifyCode(phone);
            } else if (view.getId() == R.id.tv_contact_customer_service) {
                // The page is started with the application context, not with this activity.
                AgentWebActivity.start(getApplicationContext(), "/mobile/user/service.html");
            }
        }
    }

    @Override
    protected void initData() {
        viewModel.getVerifyCodeResult().observe(this, new Observer<VerifycodeData>() {
            @Override
            public void onChanged(VerifycodeData verifycodeData) {
                if (null == countDownTimer) {
                    // The helper is bound to codeButton with a 60-second countdown, created once
                    // on the first result.
                    countDownTimer = new CountDownButtonHelper(binding.codeButton, 60);
                }

                // Each later code result restarts the same helper instead of creating a new one.
                countDownTimer.start();
            }
        });

        viewModel.getUnbindResult().observe(this, new Observer<LoginData>() {
            @Override
            public void onChanged(LoginData loginData) {
                // The bind-phone route is opened before finish, so the user lands there once this
                // screen closes.
                RouteNavigator.toBindPhone();
                finish();
            }
        });
    }
}
