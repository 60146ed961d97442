/*
 * A screen for changing the account's phone number: the user enters a new number, requests a
 * verification code for it, then submits the number and code together. Both requests first check
 * the number with PhoneValidator, then show a loading dialog until ApiHelper answers. A successful
 * code request starts a 60 second countdown that disables the code button and shows the seconds
 * left. The timer is cancelled and the button restored on error and in onDestroy. A successful
 * change returns RESULT_OK to the caller and closes the screen.
 */
package com.pelvelix.newlabelprint.profile;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.StyleTextView;

import app.download.PhoneValidator;

import java.text.MessageFormat;
import java.util.Objects;

public class ChangePhoneActivity extends InitActivity {

    private DrawableEditTextView phoneInput;
    private DrawableEditTextView codeInput;

    private StyleTextView codeButton;

    /**
     * Created on the first successful code request and set back to null only by cancelScanTimer.
     */
    private CountDownTimer timer;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void initListeners() {
        // The activity itself receives these two clicks, and onViewClick branches on the same two
        // ids.
        findViewById(R.id.tv_change_phone).setOnClickListener(this);
        findViewById(R.id.tv_get_ver_code).setOnClickListener(this);
    }

    @Override
    public void initViews() {
        codeButton = findViewById(R.id.tv_get_ver_code);

        codeInput = findViewById(R.id.et_code);
        phoneInput = findViewById(R.id.et_phone);

        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {

    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onViewClick(int viewId) {
        if (viewId == R.id.tv_change_phone) {
            changePhone();
        } else if (viewId == R.id.tv_get_ver_code) {
            requestCode();
        }
    }

    /**
     * action is a count of seconds: 60 gives a 60000 ms timer ticking every 1000 ms. An existing
     * timer is reused and restarted, so a second request starts the countdown again from its full
     * length.
     */
    private void startScanTimer(int action) {
        if (timer == null) {
            timer = new CountDownTimer(1000 * action, 1000) {

                @Override
                public void onFinish() {
                    codeButton.setText(R.string.login_send_code);
                    codeButton.setEnabled(true);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 59400 ms left shows as 59.
                    codeButton.setText(MessageFormat.format(getString(R.string.format_auth_timer), millisUntilFinished / 1000));
                }
            };
        }
        codeButton.setEnabled(false);
        timer.start();
    }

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
     * The number is checked before the code, so an invalid number is reported even when the code
     * is blank. requireNonNull throws if a field returns null text.
     */
    private void changePhone() {
        String phone = Objects.requireNonNull(phoneInput.getText()).toString();
        String code = Objects.requireNonNull(codeInput.getText()).toString();
        if (!PhoneValidator.isValidPhone(phone)) {
            showToastRes(R.string.login_hint_input_phone_valid_format);
        } else if (TextUtils.isEmpty(code)) {
            showToastRes(R.string.login_hint_input_code);
        } else {
            postShowLoadingDialog();
            ApiHelper.getInstance().updatePhone(context, phone, code, new OnResultCallback<Object>() {

                @Override
                public void onError(int code, String message) {
                    dismissLoading();
                    showToast(message);
                }

                @Override
                public void onResult(int code, Object result) {
                    dismissLoading();
                    showToastRes(R.string.user_phone_update_success);
                    Intent intent = new Intent();
                    // The result carries an empty Intent, so the caller gets RESULT_OK with no
                    // extras.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }

    private void requestCode() {
        String phone = Objects.requireNonNull(phoneInput.getText()).toString();
        if (!PhoneValidator.isValidPhone(phone)) {
            showToastRes(R.string.login_hint_input_phone_valid_format);
        } else {
            postShowLoadingDialog();
            ApiHelper.getInstance().getPhoneCode(context, phone, "5", new OnResultCallback<Object>() {
                @Override
                public void onError(int code, String message) {
                    dismissLoading();
                    showToast(message);
                    // Puts the button back to its enabled send state; the countdown only starts
                    // after a successful reply.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so its ticks no longer update the button after the activity is
        // destroyed.
        cancelScanTimer();
    }
}
