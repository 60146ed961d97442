/*
 * A login screen that signs the user in with a mobile number and an SMS verification code. The
 * "get code" button checks the number, asks the server for a code and then locks the button behind
 * a countdown. The login button checks the number, the code and the agreement checkbox; if the box
 * is not ticked, a dialog asks for agreement first. doLogin then stores the returned token,
 * account and profile, and may open the home screen. The user-agreement and privacy links load
 * their article URL once and keep it for later taps.
 */
package com.pelvelix.newlabelprint.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.base.LocalCache;
import com.pelvelix.newlabelprint.common.H5Url;
import com.pelvelix.newlabelprint.dialog.AgreeUserProtocolAndPrivacyDialog;
import com.pelvelix.newlabelprint.home.HomeActivity;
import com.pelvelix.newlabelprint.util.ValidUtil;
import com.pelvelix.newlabelprint.web.WebViewActivity;
import com.dorvivia.api.Api;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.api.bean.user.LoginResData;
import com.dorvivia.common.util.FastClickUtil;
import com.dorvivia.common.util.HTagHandler;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.StyleTextView;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

/**
 * 登录
 */

public class LoginActivity extends InitActivity {

    /**
     * Its text shows the countdown while the timer runs and goes back to the "send code" label
     * when it ends or is stopped.
     */
    private StyleTextView tvGetVerCode;
    private DrawableEditTextView etVerCode, etPhone;
    private DrawableTextView tvCheck;
    /**
     * Created on first use and reused afterwards; stopCountDownTimer sets it back to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Empty until the first fetch succeeds; after that, taps open the page without another
     * request.
     */
    private String userProtocolUrl;
    private String privacyPolicyUrl;
    /**
     * Set from the boolean extra "type" when an intent reaches onNewIntent; it stays false
     * otherwise. When true, a successful login opens HomeActivity before this screen finishes.
     */
    private boolean isGoHome = false;


    /**
     * Passes isGoHome as the boolean extra "type", the key onNewIntent reads back.
     */
    public static void start(Context context, boolean isGoHome) {
        Intent intent = new Intent(context, LoginActivity.class);
        if (isGoHome) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", isGoHome);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        tvGetVerCode = findViewById(R.id.tv_get_ver_code);
        etVerCode = findViewById(R.id.et_code);
        etPhone = findViewById(R.id.et_phone);
        tvCheck = findViewById(R.id.tv_check);

        TextView tvProvicy = findViewById(R.id.tv_provicy);
        // A clear highlight stops the clickable spans from flashing a coloured background when
        // tapped.
        tvProvicy.setHighlightColor(Color.TRANSPARENT);
        String string = getString(R.string.login_agree_user_protocal_privacy);
        // HTagHandler reports the type of each tag tapped in the HTML string: "1" opens the user
        // agreement and "2" opens the privacy policy. FastClickUtil drops taps that come too close
        // together, so one tap cannot start two fetches.
        tvProvicy.setText(Html.fromHtml(string, null, new HTagHandler(type -> {
            if (!FastClickUtil.isFastClick()) {
                if (type.equals("1")) {
                    getUserProtocol();
                } else if (type.equals("2")) {
                    getPrivacy();
                }
            }
        })));
        // Without LinkMovementMethod the spans would not respond to taps.
        tvProvicy.setMovementMethod(LinkMovementMethod.getInstance());

        // Pre-fills the account doLogin saved last time and moves focus to the code field, so a
        // returning user only has to enter the code.
        String account = LocalCache.getLoginAccount(context);
        if (!TextUtils.isEmpty(account)) {
            etPhone.setText(account);
            etPhone.setSelection(account.length());
            etVerCode.requestFocus();
        }
    }

    private void getUserProtocol() {
        if (!TextUtils.isEmpty(userProtocolUrl)) {
            WebViewActivity.start(context, userProtocolUrl, getString(R.string.login_user_protocol));
            return;
        }
        showLoadingDialog();
        // Fetches page 1 of the article list for category "6" and builds the URL from the first
        // item's id. If the list is null or empty, the loading dialog closes and nothing opens.
        ApiHelper.getInstance().getArticleList(context, "6", "", 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int errCode, List<ArticleItem> data) {
                dismissLoadingDialog();
                if (data != null && !data.isEmpty()) {
                    ArticleItem article = data.get(0);
                    userProtocolUrl = H5Url.getArticleUrl(article.getId());
                    WebViewActivity.start(context, userProtocolUrl,
                            getString(R.string.login_user_protocol));
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    private void getPrivacy() {
        if (!TextUtils.isEmpty(privacyPolicyUrl)) {
            WebViewActivity.start(context, privacyPolicyUrl, getString(R.string.txt_privacy_policy));
            return;
        }
        showLoadingDialog();
        // Same flow as getUserProtocol, but for category "7", and it caches privacyPolicyUrl.
        ApiHelper.getInstance().getArticleList(context, "7", "", 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int errCode, List<ArticleItem> data) {
                dismissLoadingDialog();
                if (data != null && !data.isEmpty()) {
                    ArticleItem article = data.get(0);
                    privacyPolicyUrl = H5Url.getArticleUrl(article.getId());
                    WebViewActivity.start(context, privacyPolicyUrl,
                            getString(R.string.txt_privacy_policy));
                }
            }

            @Override
            public void onError(int errCode, String msg) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            isGoHome = intent.getBooleanExtra("type", false);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListener() {
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.tv_get_ver_code).setOnClickListener(this);
        findViewById(R.id.tv_check).setOnClickListener(this);
    }

    @Override
    public void onClick(int viewId) {
        if (viewId == R.id.tv_check) {
            tvCheck.setCheck(!tvCheck.isCheck());
        } else if (viewId == R.id.tv_get_ver_code) {
            getPhoneCode();
        } else if (viewId == R.id.tv_login) {
            phoneLogin();
        }
    }

    /**
     * termTime is used only when the timer is created. Later calls reuse the existing length until
     * stopCountDownTimer clears the field. Calling cancel before start makes the countdown begin
     * again from the full length.
     */
    private void startCountDownTimer(int termTime) {
        if (countDownTimer == null) {
            // For termTime 60, the timer runs 60000 ms and ticks once a second.
            countDownTimer = new CountDownTimer(DateUtils.SECOND_IN_MILLIS * termTime, DateUtils.SECOND_IN_MILLIS) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division turns the remaining milliseconds into whole seconds: 59500
                    // ms shows as 59.
                    tvGetVerCode.setText(MessageFormat.format(getString(R.string.format_auth_timer),
                            millisUntilFinished / DateUtils.SECOND_IN_MILLIS));
                }

                @Override
                public void onFinish() {
                    tvGetVerCode.setText(R.string.login_send_code);
                    tvGetVerCode.setEnabled(true);
                }
            };
        }
        tvGetVerCode.setEnabled(false);
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * Resets the button to its enabled "send code" state, and clears the timer so the next
     * startCountDownTimer builds a fresh one.
     */
    @Override
    public void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;

        tvGetVerCode.setEnabled(true);
        tvGetVerCode.setText(R.string.login_send_code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping here prevents ticks from updating views after the activity is destroyed.
        stopCountDownTimer();
    }

    private void getPhoneCode() {
        // Checks the format on the device before any request; an invalid number shows a toast and
        // no request is sent.
        String phone = Objects.requireNonNull(etPhone.getText()).toString();
        if (!ValidUtil.isMobilePhone(phone)) {
            showToast(R.string.login_hint_input_phone_valid_format);
            return;
        }
        showLoadingDialog();
        ApiHelper.getInstance().getPhoneCode(context, phone, "0", new OnResultCallback<Object>() {
            @Override
            public void onResult(int errCode, Object data) {
                dismissLoadingDialog();
                startCountDownTimer(60);
                startCountDownTimer(60);
            }

            @Override
            public void onError(int errCode, String msg) {
                dismissLoadingDialog();
                showToast(msg);
                // A failed request puts the button back in its idle state so the user can try
                // again.
                stopCountDownTimer();
            }
        });
    }

    /**
     * Checks in this order: phone format, non-empty code, then agreement. The agreement check
     * comes last, so the dialog only appears once the form is otherwise valid.
     */
    private void phoneLogin() {
        String phone = Objects.requireNonNull(etPhone.getText()).toString();
        String code = Objects.requireNonNull(etVerCode.getText()).toString();
        if (!ValidUtil.isMobilePhone(phone)) {
            showToast(R.string.login_hint_input_phone_valid_format);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(R.string.login_hint_input_code);
            return;
        }
        if (!tvCheck.isCheck()) {
            // The dialog's links use the same cached fetch methods as the inline links. Agreeing
            // ticks the checkbox, so the next attempt skips the dialog, and then logs in straight
            // away.
            AgreeUserProtocolAndPrivacyDialog dialog = new AgreeUserProtocolAndPrivacyDialog(context);
            dialog.setAgreeListener(new AgreeUserProtocolAndPrivacyDialog.OnAgreeListener() {
                @Override
                public void clickUserProtocol() {
                    getUserProtocol();
                }

                @Override
                public void clickPrivacy() {
                    getPrivacy();
                }

                @Override
                public void afterAgree() {
                    tvCheck.setCheck(true);
                    doLogin();
                }
            });
            dialog.show();
            return;
        }
        doLogin();
    }

    /**
     * Reads both fields again at call time, so the request uses whatever is in them when the
     * dialog is agreed to.
     */
    private void doLogin() {
        String phone = Objects.requireNonNull(etPhone.getText()).toString();
        String code = Objects.requireNonNull(etVerCode.getText()).toString();
        showLoadingDialog();
        ApiHelper.getInstance().phoneLogin(context, phone, code, new OnResultCallback<LoginResData>() {
            @Override
            public void onResult(int errCode, LoginResData data) {
                // The token is stored both in LocalCache and in the static Api.TOKEN.
                LocalCache.setToken(context, data.getToken());
                Api.TOKEN = data.getToken();
                // The saved account is what initView puts back into the phone field next time.
                LocalCache.saveLoginAccount(context, phone);
                LocalCache.saveLoginPhone(context, phone);
                LocalCache.setProfileInfo(context, data.getUserInfo());
                if (isGoHome) {
                    Intent intent = new Intent(context, HomeActivity.class);
                    // CLEAR_TOP removes any activities above an existing HomeActivity instead of
                    // adding a second copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
                // Runs in every success case, so this screen closes whether or not HomeActivity
                // was opened.
                finish();
            }

            @Override
            public void onError(int errCode, String msg) {
                dismissLoadingDialog();
                showToast(msg);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
