/*
 * Runs SMS verification-code login: the user enters a phone number, requests a code, types it in
 * and logs in after accepting the agreement. Sending a code validates the phone number and calls
 * the repository. On success it disables the send button for a 60-second countdown, and on failure
 * it cancels the countdown. Login validates the phone number and the code, and shows an agreement
 * dialog if the checkbox is off. It then calls verifyLogin; on success it stores the token and
 * account, logs the session in and replaces itself with HomeActivity. The agreement and privacy
 * links fetch their article URL once and keep it in fields for later taps.
 */
package com.pelvelix.butler.ui.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.pelvelix.butler.R;
import com.pelvelix.butler.base.bean.LoginData;
import com.pelvelix.butler.service.bean.service.VerifyLoginParam;
import com.pelvelix.butler.service.bean.service.VerifycodeData;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.home.HomeActivity;
import com.pelvelix.newlabelprint.web.WebViewActivity;
import com.dorvivia.api.Api;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.common.view.DrawableEditTextView;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.StyleTextView;

import util.ClickGuard;
import helper.HtmlTagHandler;

import java.text.MessageFormat;
import java.util.List;
import java.util.Objects;

import app.cache.SessionStore;

import network.ResultObserver;
import network.RxLoading;

import article.ArticleUrlBuilder;

import app.common.ToastUtils;

import app.dialog3.AgreementDialog;

import app.download.PhoneValidator;

import repository.LoginRepository;

import app.session.LoginSession;

import app.session2.UserSession;

public class LoginVerifyCodeActivity extends InitActivity {
    private DrawableEditTextView codeEdit;
    /**
     * Created lazily by startScanTimer and set back to null by cancelScanTimer, so the next start
     * after a cancel builds a fresh timer.
     */
    private CountDownTimer countDownTimer;
    private DrawableEditTextView phoneEdit;
    private DrawableTextView agreementCheck;
    private StyleTextView sendCodeButton;

    /**
     * Both URLs stay null until their first successful article lookup. After that, a tap opens the
     * page directly with no network call.
     */
    private String privacyPolicyUrl;
    private String userAgreementUrl;
    /**
     * Set only from the "type" extra in onNewIntent, defaulting to false.
     */
    private boolean isRegisterType = false;
    private LoginRepository loginRepository = new LoginRepository();

    /**
     * A timer is built only when none exists, so the duration passed on the first call stays in
     * use until cancelScanTimer clears it. A duration of 60 gives 60000 ms, with a tick every 1000
     * ms.
     */
    private void startScanTimer(int timer) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(1000L * timer, 1000) {
                @Override
                public void onFinish() {
                    // After a natural finish the field still holds the timer, so a later
                    // startScanTimer restarts this same instance.
                    sendCodeButton.setText(R.string.send_verify_code);
                    sendCodeButton.setEnabled(true);
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // The remaining time is shown in whole seconds by integer division: a tick
                    // with 42500 ms left displays 42.
                    sendCodeButton.setText(MessageFormat.format(getString(R.string.resend_seconds_hint), millisUntilFinished / 1000));
                }
            };
        }
        sendCodeButton.setEnabled(false);
        countDownTimer.start();
    }

    private void doLogin() {
        // requireNonNull throws only when the field returns null text; empty input passes through
        // as an empty string. doLogin does no validation of its own and relies on the checks in
        // onLoginClicked.
        final String phone = Objects.requireNonNull(phoneEdit.getText()).toString();
        final String verifyCode = Objects.requireNonNull(codeEdit.getText()).toString();

        // The error path dismisses the loading dialog. The success path does not dismiss it and
        // finishes the activity instead.
        postShowLoadingDialog();

        loginRepository.verifyLogin(new VerifyLoginParam(phone, verifyCode))
                .compose(RxLoading.loadingTransformer(null))
                .subscribe(new ResultObserver<LoginData>() {
                    @Override
                    public void showMessage(int errCode, String message) {
                        super.showMessage(errCode, message);
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(LoginData loginData) {
                        // The token goes into the static Api.TOKEN for requests made in this
                        // process, and is also saved through SessionStore.
                        Api.TOKEN = loginData.getToken();
                        /**
                         * 保存token
                         */
                        SessionStore.saveToken(context, loginData.getToken());
                        /**
                         * 保存登录账号
                         */
                        SessionStore.saveLoginAccount(context, phone);
                        SessionStore.saveLoginPhone(context, phone);
                        UserSession.login(phone, loginData);
                        // finish removes the login screen from the back stack, so pressing back on
                        // HomeActivity does not return here.
                        startActivity(new Intent(activity, HomeActivity.class));
                        finish();
                    }
                });
    }

    private void sendVerifyCode() {
        String phone = Objects.requireNonNull(phoneEdit.getText()).toString();
        // The number is validated before any dialog or request, so an invalid number produces only
        // a toast.
        if (!PhoneValidator.isValidPhone(phone)) {
            showToastRes(R.string.error_verify_phone);
            return;
        }

        postShowLoadingDialog();
        loginRepository.requestVerifyCode(phone)
                .compose(RxLoading.loadingTransformer(null)).subscribe(new ResultObserver<VerifycodeData>() {
                    @Override
                    public void showMessage(int errCode, String message) {
                        super.showMessage(errCode, message);
                        dismissLoading();
                        // A failed send stops any running countdown and re-enables the button, so
                        // the user can retry at once.
                        cancelScanTimer();
                    }

                    @Override
                    protected void onSuccessMessage(String message) {
                        // Shows a fixed string resource, not the message text passed in.
                        ToastUtils.showToastRes(R.string.msg_verify_code_success);
                    }

                    @Override
                    public void onSuccess(VerifycodeData bean) {
                        dismissLoading();
                        // The send button stays disabled for 60 seconds after a successful
                        // request.
                        startScanTimer(60);
                    }
                });
    }

    /**
     * Requests one page of articles of type "6" and builds the URL from the first item's id. A
     * null or empty list just closes the loading dialog, so nothing opens and the URL stays unset
     * for the next tap.
     */
    private void openUserAgreement() {
        if (!TextUtils.isEmpty(userAgreementUrl)) {
            WebViewActivity.start(context, userAgreementUrl, getString(R.string.label_user_agreement));
            return;
        }

        postShowLoadingDialog();
        ApiHelper.getInstance().getArticleList(context, "6", "", 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int code, List<ArticleItem> list) {
                dismissLoading();
                if (list != null && !list.isEmpty()) {
                    ArticleItem article = list.get(0);
                    userAgreementUrl = ArticleUrlBuilder.buildArticleUrl(article.getId());
                    WebViewActivity.start(context, userAgreementUrl, getString(R.string.label_user_agreement));
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * Same flow as openUserAgreement, but with article type "7" and the privacy-policy title.
     */
    private void openPrivacyPolicy() {
        if (!TextUtils.isEmpty(privacyPolicyUrl)) {
            WebViewActivity.start(context, privacyPolicyUrl, getString(R.string.label_privacy_policy));
            return;
        }

        postShowLoadingDialog();
        ApiHelper.getInstance().getArticleList(context, "7", "", 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int code, List<ArticleItem> list) {
                dismissLoading();
                if (list != null && !list.isEmpty()) {
                    ArticleItem article = list.get(0);
                    privacyPolicyUrl = ArticleUrlBuilder.buildArticleUrl(article.getId());
                    WebViewActivity.start(context, privacyPolicyUrl, getString(R.string.label_privacy_policy));
                }
            }

            @Override
            public void onError(int code, String msg) {
                dismissLoading();
            }
        });
    }

    /**
     * The action strings come from the HtmlTagHandler over the agreement text: "1" opens the
     * privacy policy, "2" opens the user agreement, and any other value is ignored. ClickGuard
     * drops rapid repeat taps.
     */
    private void onLinkClicked(String action) {
        if (ClickGuard.isFastClick()) return;
        if (action.equals("1")) {
            openPrivacyPolicy();
        } else if (action.equals("2")) {
            openUserAgreement();
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * The checks run in order: phone number, then code, then agreement. The first one that fails
     * shows its message and returns.
     */
    private void onLoginClicked() {
        String phone = Objects.requireNonNull(phoneEdit.getText()).toString();
        String verifyCode = Objects.requireNonNull(codeEdit.getText()).toString();
        if (!PhoneValidator.isValidPhone(phone)) {
            showToastRes(R.string.error_verify_phone);
            return;
        }
        if (TextUtils.isEmpty(verifyCode)) {
            showToastRes(R.string.msg_verify_code_hint);
            return;
        }
        // If the checkbox is off, the dialog takes over. Agreeing ticks the box and logs in
        // directly, because the phone and code checks above have already passed.
        if (!agreementCheck.isChecked()) {
            AgreementDialog dialog = new AgreementDialog(context);
            dialog.setListener(new AgreementDialog.AgreementListener() {
                @Override
                public void onPrivacyPolicyClick() {
                    openPrivacyPolicy();
                }

                @Override
                public void onAgreeClick() {
                    agreementCheck.setCheck(true);
                    doLogin();
                }

                @Override
                public void onUserProtocolClick() {
                    openUserAgreement();
                }
            });
            dialog.show();
            return;
        }
        doLogin();
    }

    @Override
    public void initListeners() {
        // onViewClick below dispatches on the ids of these three views.
        findViewById(R.id.tv_login).setOnClickListener(this);
        findViewById(R.id.btn_send_verify_code).setOnClickListener(this);
        findViewById(R.id.tv_user_agree).setOnClickListener(this);
    }

    @Override
    public void initViews() {
        sendCodeButton = findViewById(R.id.btn_send_verify_code);
        codeEdit = findViewById(R.id.et_verify_code);
        phoneEdit = findViewById(R.id.et_phone);
        agreementCheck = findViewById(R.id.tv_user_agree);
        TextView agreementText = findViewById(R.id.tv_agreement_links);
        // A highlight color of 0 is fully transparent, so a tapped link shows no selection
        // background.
        agreementText.setHighlightColor(0);
        agreementText.setText(Html.fromHtml(getString(R.string.login_agreement_text), null, new HtmlTagHandler(this::onLinkClicked)));
        // LinkMovementMethod is needed for the clickable spans produced by fromHtml to receive
        // taps.
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.left_return).setOnClickListener(this::onBackClicked);

        // Prefills the saved account, puts the cursor at its end and moves focus to the code
        // field.
        String phone = LoginSession.getLoginAccount();
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
            phoneEdit.setSelection(phone.length());
            codeEdit.requestFocus();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sms_login;
    }

    @Override
    public void onViewClick(int viewId) {
        // The agreement view acts as a toggle, flipping its checked state on each tap.
        if (viewId == R.id.tv_user_agree) {
            agreementCheck.setCheck(!agreementCheck.isChecked());
            return;
        }
        if (viewId == R.id.tv_login) {
            onLoginClicked();
            return;
        }
        if (viewId == R.id.btn_send_verify_code) {
            sendVerifyCode();
            return;
        }
    }

    /**
     * Works whether or not a timer is running. It cancels any timer, drops the reference so the
     * next start builds a new one, and restores the button's label and enabled state.
     */
    @Override
    public void cancelScanTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        sendCodeButton.setEnabled(true);
        sendCodeButton.setText(R.string.send_verify_code);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops ticks from updating the button after the activity is destroyed.
        cancelScanTimer();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // Read only when an existing instance receives a new intent; nothing in this class
            // reads the extra from the launching intent.
            isRegisterType = intent.getBooleanExtra("type", false);
        }
    }
}
