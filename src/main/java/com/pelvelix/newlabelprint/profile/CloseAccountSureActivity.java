/*
 * The final confirmation step for closing the account. The code goes to the phone number stored in
 * SessionStore, which is shown on screen, so the user only types the code. Requesting a code and
 * submitting both check that stored number and show a loading dialog around the ApiHelper call. A
 * successful code request starts a 60 second countdown on the code button, and an error cancels it
 * and restores the button. After a successful close, the stored account and phone are cleared and
 * AppHelper.handleTokenError is called.
 */
package com.pelvelix.newlabelprint.profile;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;

import app.cache.AppHelper;
import app.cache.SessionStore;

import app.download.PhoneValidator;

import java.text.MessageFormat;
import java.util.Objects;

public class CloseAccountSureActivity extends InitActivity {

    private TextView sendToPhoneText;
    private EditText codeInput;
    private TextView codeButton;

    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_close_account_sure;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_get_ver_code).setOnClickListener(this::onCodeClick);
        findViewById(R.id.tv_sure).setOnClickListener(this::onSureClick);
    }

    @Override
    public void initViews() {
        sendToPhoneText = findViewById(R.id.tv_send_to_phone);
        codeInput = findViewById(R.id.et_code);
        codeButton = findViewById(R.id.tv_get_ver_code);

        // The stored login phone is substituted into the format string for display.
        String phone = MessageFormat.format(getString(R.string.close_account_send_code_to_phone), SessionStore.getLoginPhone(this));
        sendToPhoneText.setText(phone);
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCodeClick(View view) {
        requestCode();
    }

    private void onSureClick(View view) {
        submitCloseAccount();
    }

    /**
     * Works when no timer exists and always clears the field, so the next code request builds a
     * new timer.
     */
    @Override
    public void cancelScanTimer() {
        if (timer != null) {
            timer.cancel();
        }
        timer = null;
        codeButton.setEnabled(true);
        codeButton.setText(R.string.login_send_code);
    }

    /**
     * The code is checked before the stored phone, so a blank code is reported first. The phone
     * comes from SessionStore, not from an input field.
     */
    private void submitCloseAccount() {
        String code = Objects.requireNonNull(codeInput.getText()).toString();
        if (TextUtils.isEmpty(code)) {
            showToastRes(R.string.login_hint_input_code);
        } else {
            String phone = SessionStore.getLoginPhone(this);
            if (!PhoneValidator.isValidPhone(phone)) {
                showToastRes(R.string.login_hint_input_phone_valid_format);
            } else {
                postShowLoadingDialog();
                ApiHelper.getInstance().closeAccount(context, phone, code, new OnResultCallback<Object>() {
                    @Override
                    public void onError(int code, String message) {
                        dismissLoading();
                        showToast(message);
                    }

                    @Override
                    public void onResult(int code, Object result) {
                        dismissLoading();
                        showToastRes(R.string.close_account_success);
                        // Both login fields are cleared by saving null before handleTokenError
                        // runs.
                        SessionStore.saveLoginAccount(context, null);
                        SessionStore.saveLoginPhone(context, null);
                        AppHelper.getInstance().handleTokenError();
                    }
                });
            }
        }
    }

    private void requestCode() {
        String phone = SessionStore.getLoginPhone(this);
        if (!PhoneValidator.isValidPhone(phone)) {
            showToastRes(R.string.login_hint_input_phone_valid_format);
        } else {
            postShowLoadingDialog();
            ApiHelper.getInstance().getPhoneCode(context, phone, "6", new OnResultCallback<Object>() {
                @Override
                public void onError(int code, String message) {
                    dismissLoading();
                    showToast(message);
                    // Returns the button to its enabled send state after a failed request.
                    cancelScanTimer();
                }

                @Override
                public void onResult(int code, Object result) {
                    dismissLoading();
                    startScanTimer(60);
                }
            });
        }
    }

    /**
     * action is a count of seconds: 60 gives 60000 ms with 1000 ms ticks. A timer kept from an
     * earlier request is restarted rather than recreated.
     */
    private void startScanTimer(int action) {
        if (timer == null) {
            timer = new CountDownTimer(1000 * action, 1000) {

                @Override
                public void onFinish() {
                    // Only the button is restored; timer stays assigned, so the next request
                    // reuses it.
                    codeButton.setText(R.string.login_send_code);
                    codeButton.setEnabled(true);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Seconds left are truncated, so 30999 ms shows as 30.
                    codeButton.setText(MessageFormat.format(getString(R.string.format_auth_timer), millisUntilFinished / 1000));
                }
            };
        }
        codeButton.setEnabled(false);
        timer.start();
    }
}
