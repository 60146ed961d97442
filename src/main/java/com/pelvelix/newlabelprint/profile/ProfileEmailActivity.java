/*
 * Changes the account email in two steps: the user first proves access to the current address with
 * a code, then enters a new address and a code sent to it. isChangeMode and two view groups track
 * the step, and setChangeMode swaps the groups and resets the timer and the code field. A
 * successful confirmEmail moves to the second step, and a successful changeEmail returns RESULT_OK
 * and finishes. One 60-second countdown on the code button serves both steps.
 */
package com.pelvelix.newlabelprint.profile;

import android.app.Activity;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.StyleTextView;

import java.text.MessageFormat;
import java.util.Objects;

import app.cache.SessionStore;

public class ProfileEmailActivity extends InitActivity {

    private StyleTextView getCodeButton;

    private Group confirmGroup;
    private Group changeGroup;
    private DrawableEditTextView authCodeInput;
    private DrawableEditTextView emailInput;
    private StyleTextView contentText;

    private CountDownTimer countDownTimer;
    /**
     * False shows the confirm group and sends codes to the stored address; true shows the change
     * group and sends codes to the typed address.
     */
    private boolean isChangeMode = false;

    /**
     * The seconds argument only counts when a new timer is built; an existing timer restarts with
     * the length it was created with.
     */
    private void startScanTimer(int seconds) {
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
                @Override
                public void onTick(long l) {
                    getCodeButton.setText(MessageFormat.format(getString(R.string.format_auth_timer), l / 1000));
                }

                @Override
                public void onFinish() {
                    getCodeButton.setText(R.string.txt_get_verification_code);
                    getCodeButton.setEnabled(true);
                }
            };
        }
        getCodeButton.setEnabled(false);
        countDownTimer.start();
    }

    private void changeEmail() {
        String authCode = Objects.requireNonNull(authCodeInput.getText()).toString();
        String email = Objects.requireNonNull(emailInput.getText()).toString();
        if (TextUtils.isEmpty(authCode) || TextUtils.isEmpty(email)) {
            return;
        }
        postShowLoadingDialog();
        ApiHelperOld.getInstance().changeEmail(context, email, authCode, new OnResultCallback<Object>() {
            @Override
            public void onResult(int status, Object res) {
                // Resetting the mode first cancels any running countdown before the screen closes.
                setChangeMode(false);
                dismissLoading();
                setResult(Activity.RESULT_OK);
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
            }
        });
    }

    private void confirmEmail() {
        String authCode = Objects.requireNonNull(authCodeInput.getText()).toString();
        if (TextUtils.isEmpty(authCode)) {
            return;
        }
        postShowLoadingDialog();
        ApiHelperOld.getInstance().confirmEmail(context, authCode, new OnResultCallback<Object>() {
            @Override
            public void onResult(int status, Object res) {
                // Switching to change mode cancels the countdown and clears the code field, so the
                // user has to request a new code for the new address.
                setChangeMode(true);
                dismissLoading();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
            }
        });
    }

    private void sendEmailCode(String scene) {
        String email;
        if (isChangeMode) {
            email = Objects.requireNonNull(emailInput.getText()).toString();
        } else {
            // Before confirmation the code goes to the email saved in SessionStore; if none is
            // stored, the tap does nothing.
            email = SessionStore.getEmailOrDefault("");
        }
        if (TextUtils.isEmpty(email)) {
            return;
        }
        // The timer starts before the request returns; an error cancels it and clears the code
        // input through cancelScanTimer.
        startScanTimer(60);
        ApiHelperOld.getInstance().getEmailCode(context, email, scene, new OnResultCallback<Object>() {
            @Override
            public void onResult(int status, Object res) {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                cancelScanTimer();
            }
        });
    }

    /**
     * Called with false from initData, with true after confirmEmail succeeds and with false after
     * changeEmail succeeds; every call cancels the timer.
     */
    private void setChangeMode(boolean changeMode) {
        this.isChangeMode = changeMode;

        // Exactly one of the two groups is visible at any time.
        confirmGroup.setVisibility(changeMode ? View.GONE : View.VISIBLE);
        changeGroup.setVisibility(changeMode ? View.VISIBLE : View.GONE);

        cancelScanTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_email;
    }

    @Override
    public void initViews() {
        confirmGroup = findViewById(R.id.group_confirm);
        changeGroup = findViewById(R.id.group_change);
        contentText = findViewById(R.id.tv_content);

        getCodeButton = findViewById(R.id.tv_get_ver_code);
        authCodeInput = findViewById(R.id.et_auth);
        emailInput = findViewById(R.id.et_email);
    }

    @Override
    public void initData() {
        String email = SessionStore.getEmailOrDefault("");
        // Puts the stored email into the hint format string.
        contentText.setText(MessageFormat.format(getString(R.string.hint_email), email));

        // Needs initViews to have run first, because it touches both groups, the code input and
        // the code button.
        setChangeMode(false);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.tv_get_ver_code).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_submit).setOnClickListener(this);
    }

    @Override
    public void onViewClick(int id) {
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_get_ver_code) {
            // The code goes to the new address in change mode, otherwise to the current one
            sendEmailCode(isChangeMode ? "changeEmailEnd" : "changeEmail");
        } else if (id == R.id.tv_sure) {
            confirmEmail();
        } else if (id == R.id.tv_submit) {
            changeEmail();
        }
    }

    @Override
    public void cancelScanTimer() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        // Because the code is cleared here, any mode switch or failed send also wipes a code the
        // user has typed.
        authCodeInput.setText("");
        getCodeButton.setText(R.string.txt_get_verification_code);
        getCodeButton.setEnabled(true);
    }

}
