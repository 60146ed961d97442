/*
 * Login screen that signs in either by email and a one-time code or as a tourist, and stores the
 * returned token both in SessionStore and in the static ApiOld.TOKEN. An email login then fetches
 * the profile before the screen closes, while a tourist login closes right away. Either path opens
 * HomeActivity first only when the last intent delivered through onNewIntent carried a true "type"
 * extra. Requesting a code starts a 60-second countdown on the code button, and an API error
 * cancels it. Link taps in the HTML privacy text look up the policy URL once and reuse it
 * afterwards.
 */
package com.pelvelix.newlabelprint.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.home.HomeActivity;
import com.pelvelix.newlabelprint.web.WebViewActivity;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.api.ApiOld;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.Category;
import com.dorvivia.api.bean.LoginResult;
import com.dorvivia.api.bean.ProfileInfo;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.StyleTextView;

import com.dorvivia.common.util.FastClickUtil;
import com.dorvivia.common.util.HTagHandler;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import app.cache.SessionStore;

@Deprecated
public class LoginActivityOld extends InitActivity {

    private DrawableEditTextView passwordInput;
    private DrawableEditTextView emailInput;
    private StyleTextView getCodeButton;
    private DrawableTextView privacyCheckView;

    /**
     * Created lazily by startScanTimer and set back to null by cancelScanTimer, so the next start
     * after a cancel builds a fresh timer; while it is non-null the same instance is restarted.
     */
    private CountDownTimer countDownTimer;
    /**
     * Stays false unless onNewIntent receives a "type" extra of true; both login paths check it to
     * decide whether HomeActivity opens before this screen finishes.
     */
    private boolean jumpToHome = false;

    /**
     * Empty until the first successful article-list lookup; after that, showPrivacyPolicy opens
     * the WebView without a network call.
     */
    private String privacyUrl;

    /**
     * The seconds argument only counts when a new timer is built; an existing timer restarts with
     * the length it was created with.
     */
    private void startScanTimer(int seconds) {
        if (null == countDownTimer) {
            countDownTimer = new CountDownTimer(seconds * 1000L, 1000L) {
                @Override
                public void onTick(long l) {
                    // onTick receives the remaining milliseconds, and integer division turns 59400
                    // into 59 for the format string.
                    getCodeButton.setText(MessageFormat.format(getString(R.string.format_auth_timer), l / 1000));
                }

                @Override
                public void onFinish() {
                    getCodeButton.setText(R.string.txt_get_verification_code);
                    getCodeButton.setEnabled(true);
                }
            };
        }
        // The button stays disabled until onFinish or cancelScanTimer enables it again, which
        // blocks repeat code requests during the countdown.
        getCodeButton.setEnabled(false);
        countDownTimer.start();
    }

    private void loginByEmail() {
        String email = Objects.requireNonNull(emailInput.getText()).toString();
        String authCode = Objects.requireNonNull(passwordInput.getText()).toString();
        // Both fields must be non-empty; otherwise the tap does nothing and shows no message.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(authCode)) {
            return;
        }
        postShowLoadingDialog();
        ApiHelperOld.getInstance().emailLogin(context, email, authCode, new OnResultCallback<LoginResult>() {
            @Override
            public void onResult(int status, LoginResult res) {
                // The token is persisted and also placed in the static ApiOld.TOKEN before
                // fetchProfile runs.
                SessionStore.saveToken(context, res.getToken());
                ApiOld.TOKEN = res.getToken();
                // The loading dialog stays up here, and fetchProfile dismisses it however the
                // profile request ends.
                fetchProfile();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
                showToast(getString(R.string.hint_login_error));
            }
        });
    }

    private void sendEmailCode() {
        String email = Objects.requireNonNull(emailInput.getText()).toString();
        if (TextUtils.isEmpty(email)) {
            return;
        }
        // The countdown starts before the request returns; onError cancels it, so a failed send
        // enables the button again at once.
        startScanTimer(60);
        ApiHelperOld.getInstance().getEmailCode(context, email, new OnResultCallback<Object>() {
            @Override
            public void onResult(int status, Object res) {

            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                cancelScanTimer();
            }
        });
    }

    private void showPrivacyPolicy() {
        if (TextUtils.isEmpty(privacyUrl)) {
            postShowLoadingDialog();
            // Only the webview URL of the first returned entry is used; a null or empty list just
            // closes the loading dialog and opens nothing.
            ApiHelperOld.getInstance().getArticleList(context, 7, "", 1, new OnResultCallback<List<Category>>() {
                @Override
                public void onResult(int status, List<Category> res) {
                    dismissLoading();
                    if (null == res || res.isEmpty()) {
                        return;
                    }
                    privacyUrl = res.get(0).getWebview();
                    WebViewActivity.start(context, privacyUrl, getString(R.string.txt_privacy_policy));
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    dismissLoading();
                }
            });
        } else {
            WebViewActivity.start(context, privacyUrl, getString(R.string.txt_privacy_policy));
        }
    }

    private void fetchProfile() {
        ApiHelperOld.getInstance().getProfileInfo(context, new OnResultCallback<ProfileInfo>() {
            @Override
            public void onResult(int status, ProfileInfo res) {
                dismissLoading();
                // The profile is saved before navigation; on error the dialog closes, the screen
                // stays open, and the token saved earlier remains stored.
                SessionStore.saveProfile(context, res);
                if (jumpToHome) {
                    startActivityTo(HomeActivity.class);
                }
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
            }
        });
    }

    private void onPrivacyLinkClick(String link) {
        // Taps that FastClickUtil reports as too quick are dropped, so bursts of taps do not start
        // several lookups or WebView launches.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        showPrivacyPolicy();
    }

    private void loginAsTourist() {
        postShowLoadingDialog();
        ApiHelperOld.getInstance().touristLogin(context, new OnResultCallback<LoginResult>() {
            @Override
            public void onResult(int status, LoginResult res) {
                dismissLoading();
                // Tourist tokens go to their own SessionStore slot but share the same static
                // ApiOld.TOKEN as email logins.
                SessionStore.saveTouristToken(context, res.getToken());
                ApiOld.TOKEN = res.getToken();
                if (jumpToHome) {
                    startActivityTo(HomeActivity.class);
                }
                finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                dismissLoading();
                showToast(getString(R.string.hint_login_error));
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_old;
    }

    @Override
    public void initListeners() {
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_tourist).setOnClickListener(this);
        findViewById(R.id.tv_get_ver_code).setOnClickListener(this);
        findViewById(R.id.tv_check).setOnClickListener(this);
    }

    @Override
    public void initViews() {
        getCodeButton = findViewById(R.id.tv_get_ver_code);
        passwordInput = findViewById(R.id.et_password);
        emailInput = findViewById(R.id.et_email);
        privacyCheckView = findViewById(R.id.tv_check);

        TextView privacyTextView = findViewById(R.id.tv_provicy);
        privacyTextView.setHighlightColor(Color.TRANSPARENT);
        // HTagHandler routes taps on links in the HTML string to onPrivacyLinkClick; the
        // transparent highlight hides the tap background, and LinkMovementMethod makes the spans
        // respond to taps.
        privacyTextView.setText(Html.fromHtml(getString(R.string.txt_agreement_privacy), null,
                new HTagHandler(this::onPrivacyLinkClick)));
        privacyTextView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onViewClick(int id) {
        if (id == R.id.tv_check) {
            // Each tap flips the agreement view's check state.
            privacyCheckView.setCheck(!privacyCheckView.isChecked());
        } else if (id == R.id.tv_login) {
            loginByEmail();
        } else if (id == R.id.tv_tourist) {
            loginAsTourist();
        } else if (id == R.id.tv_get_ver_code) {
            sendEmailCode();
        }
    }

    @Override
    public void cancelScanTimer() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        getCodeButton.setEnabled(true);
        getCodeButton.setText(R.string.txt_get_verification_code);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Only a new intent updates the flag, and an intent without the extra sets it back to
            // false.
            this.jumpToHome = intent.getBooleanExtra("type", false);
        }
    }

    @Override
    public void initData() {

    }

}
