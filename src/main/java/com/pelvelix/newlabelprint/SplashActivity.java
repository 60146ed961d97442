/*
 * Gates app entry on consent to the privacy policy and user service agreement. If the stored
 * "ProtocolAgree" flag is already true, it opens WelcomeActivity and finishes at once. Otherwise
 * it shows a full-screen dialog that cannot be cancelled, with two tappable spans in the consent
 * text that open the policy pages in WebViewActivity. Agreeing stores the flag, closes the dialog
 * and opens WelcomeActivity 1200 ms later unless the activity has been destroyed. Disagreeing ends
 * the process. Each page URL is fetched once through getArticleList and then cached in a field.
 */
package com.pelvelix.newlabelprint;

import android.app.Dialog;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ScreenUtils;
import com.pelvelix.newlabelprint.web.WebViewActivity;
import com.dorvivia.api.Api;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.common.base.BaseActivity;

import java.util.List;

import app.dialog3.DialogWindowParams;
import app.dialog3.PickDialog;

import app.download.PreferenceHelper;

public class SplashActivity extends BaseActivity {

    /**
     * The span offsets in showProtocolDialog are character indices into this text, so any edit to
     * it must move those offsets to match.
     */
    private final String privacyTip = "我们非常重视您的个人信息及隐私保护,为了更好地保障您的个人权益在您使用叮当管家APP服务前,请务必认真阅读《叮当管家用户隐私政策》和《叮当管家用户服务协议》的全部条款以便您了解我们如何向您提供服务、保障您的合法权益,如何收集、使用、存储、共享您的相关个人信息如何管理您的相关个人信息,以及我们对您提供的相关信息的保护方式等。";

    public SplashActivity() {
    }

    ImageView logoView;
    /**
     * The one dialog on screen: createDialog replaces it, and dismissDialog and onDestroy close
     * it.
     */
    private Dialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViews() {
        // When consent is already stored, this call has already started WelcomeActivity and called
        // finish(). Execution still returns here, so the logo lookup below runs either way.
        showProtocolDialog();
        logoView = findViewById(R.id.ic_logo);
    }


    @Override
    public void initListeners() {

    }

    @Override
    public void setStatusBarDefault() {
        setStatusBarColor(ContextCompat.getColor(this, R.color.color_ff006ba0), false);
    }

    private void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * A dialog that is already showing is dismissed before the field is overwritten, so it is not
     * left open without a reference. The new dialog fills the screen and ignores back and outside
     * touches, so the user must press one of the two buttons.
     */
    public void createDialog(View contentView) {
        if (this.dialog != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.dialog = new PickDialog.Builder()
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setView(contentView)
                .setConfig(new DialogWindowParams.DialogWindowParamsBuilder()
                        .setHeight(ScreenUtils.getScreenHeight())
                        .setWidth(ScreenUtils.getScreenWidth())
                        .build())
                .build()
                .createDialog(context);
    }

    public void showProtocolDialog() {
        // The default of false means a first launch, with nothing stored, shows the dialog. The
        // key must match the one written in onAgree.
        boolean agreed = PreferenceHelper.getBoolean2("ProtocolAgree", context, false);
        if (agreed) {
            startActivityTo(WelcomeActivity.class);
            finish();
            return;
        }
        // Inflated with no parent because the view becomes the dialog's content in createDialog.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_protocol, null);
        TextView tvContent = view.findViewById(R.id.tvContent);
        TextView btDisagree = view.findViewById(R.id.bt_disagree);
        TextView btAgree = view.findViewById(R.id.bt_agree);
        btDisagree.setOnClickListener(SplashActivity::exitApp);

        btAgree.setOnClickListener(v -> onAgree(v));
        SpannableString spannableString = new SpannableString(privacyTip);
        ForegroundColorSpan privacyColor = new ForegroundColorSpan(
                ContextCompat.getColor(SplashActivity.this, R.color.color_ff006ba0));
        ForegroundColorSpan userColor = new ForegroundColorSpan(
                ContextCompat.getColor(SplashActivity.this, R.color.color_ff006ba0));
        // Overriding updateDrawState without calling super drops both the underline and the
        // default link colour. The blue colour therefore comes only from the separate
        // ForegroundColorSpan on the same range.
        ClickableSpan privacyClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openPrivacyPolicy();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        ClickableSpan userClick = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                openUserProtocol();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        // The ranges are half-open: [53,65) and [66,78) each cover 12 characters, and the single
        // character at index 65 between them stays plain and cannot be tapped.
        spannableString.setSpan(privacyClick, 53, 65, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userClick, 66, 78, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyColor, 53, 65, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(userColor, 66, 78, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView never delivers taps to the ClickableSpans.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(spannableString);

        createDialog(view);
    }

    /**
     * Stays null until the first successful fetch. After that, taps open the page without a
     * network call.
     */
    private String privacyPolicyUrl;

    private void openPrivacyPolicy() {
        if (!TextUtils.isEmpty(privacyPolicyUrl)) {
            WebViewActivity.start(context, privacyPolicyUrl, getString(R.string.txt_privacy_policy));
            return;
        }
        //7用户隐私政策
        ApiHelper.getInstance().getArticleList(context, "7", "", 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int code, List<ArticleItem> list) {
                // Only the first article's id is used. An empty list, a null list or onError opens
                // nothing and leaves the cache empty, so the next tap tries again.
                if (list != null && !list.isEmpty()) {
                    privacyPolicyUrl = Api.HOST + "app/common/label/bqArticle/getHtmlContent?id=" + list.get(0).getId();
                    WebViewActivity.start(context, privacyPolicyUrl, getString(R.string.txt_privacy_policy));
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Cached the same way as privacyPolicyUrl, but for article category "6".
     */
    private String userProtocolUrl;

    private void openUserProtocol() {
        if (!TextUtils.isEmpty(userProtocolUrl)) {
            WebViewActivity.start(context, userProtocolUrl, getString(R.string.login_user_protocol));
            return;
        }
        //6用户服务协议
        ApiHelper.getInstance().getArticleList(context, "6", "", 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int code, List<ArticleItem> list) {
                // As in openPrivacyPolicy: no result means no page, and the next tap fetches
                // again.
                if (list != null && !list.isEmpty()) {
                    userProtocolUrl = Api.HOST + "app/common/label/bqArticle/getHtmlContent?id=" + list.get(0).getId();
                    WebViewActivity.start(context, userProtocolUrl, getString(R.string.login_user_protocol));
                }
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Ends the whole process with nothing stored, so the consent dialog appears again on the next
     * launch.
     */
    private static void exitApp(View view) {
        System.exit(0);
    }

    /**
     * The flag is written before the delay. Consent therefore sticks even if the activity dies
     * before the delayed call runs.
     */
    private void onAgree(View view) {
        PreferenceHelper.putBoolean("ProtocolAgree", true, context);
        dismissDialog();
        scheduleDelayedEnter();
    }

    /**
     * Set in onDestroy and read by the delayed callback from scheduleDelayedEnter.
     */
    private boolean destroyed = false;

    private void enterIfAlive() {
        // Stops WelcomeActivity from being started when this activity was destroyed during the
        // 1200 ms wait.
        if (destroyed) return;
        proceedToWelcome();
    }

    private void proceedToWelcome() {
        finishToWelcome();
    }

    private void scheduleDelayedEnter() {
        // The no-argument Handler binds to the calling thread's looper. That is the main thread
        // here, because this runs from a click listener.
        new Handler().postDelayed(this::enterIfAlive, 1200);
    }

    private void finishToWelcome() {
        startWelcome();
        finish();
    }

    private void startWelcome() {
        startActivityTo(WelcomeActivity.class);
    }


    @Override
    protected void onDestroy() {
        // Set before super.onDestroy so a callback still pending sees it and does nothing.
        destroyed = true;
        dismissDialog();
        super.onDestroy();
    }
}
