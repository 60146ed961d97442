/*
 * Settings screen that shows the external cache size and can clear the cache, check for a newer
 * build, open the privacy policy and user agreement in a web view, delete the account and log out.
 * The two agreement URLs are fetched from the article list on first tap and then kept in fields
 * for later taps. The account deletion and logout rows appear only for a logged-in, non-tourist
 * session, as decided once in initData, and both actions end by closing this screen.
 */
package com.pelvelix.newlabelprint.setting;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.pelvelix.newlabelprint.profile.ProfileDeleteActivity;
import com.pelvelix.newlabelprint.web.WebViewActivity;
import com.dorvivia.api.Api;
import com.dorvivia.api.ApiHelper;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.AppVersionData;
import com.dorvivia.api.bean.common.ArticleItem;
import com.dorvivia.common.view.DrawableTextView;
import com.dorvivia.common.view.StyleTextView;

import app.dialog3.AppUpdateDialog;
import app.cache.SessionStore;
import app.update.FileInstaller;
import util.FileUtils;
import article.ArticleUrlBuilder;

import java.util.List;

public class SettingActivity extends InitActivity {

    private DrawableTextView cacheSizeText;
    private LinearLayout accountCancelLayout;
    private StyleTextView logoutText;

    /**
     * Compares the server's version code with the installed one. With installed 5 and server 7 the
     * dialog appears, forced when the server minimum is 6 (above 5) and optional when it is 5 or
     * lower. A server code of 5 or less, a null result or a null URL gives the already-newest
     * toast instead.
     */
    private void checkAppVersion() {
        ApiHelper.getInstance().getAppVersion(context, new OnResultCallback<AppVersionData>() {
            @Override
            public void onResult(int requestCode, AppVersionData item) {
                if (item == null || item.getUrl() == null) {
                    showToastRes(R.string.common_app_is_newest);
                } else {
                    int versionCode = FileInstaller.getVersionCode(SettingActivity.this);
                    if (item.getVersionCode() > versionCode) {
                        boolean isForce = item.getMinVersionCode() > versionCode;
                        final AppUpdateDialog appUpdateDialog = new AppUpdateDialog(SettingActivity.this, item.getVersionName(), item.getInfo(), item.getUrl(), isForce);
                        appUpdateDialog.show();
                    } else {
                        showToastRes(R.string.common_app_is_newest);
                    }
                }
            }

            @Override
            public void onError(int requestCode, String msg) {
                showToast(msg);
            }
        });
    }

    /**
     * Deletes the whole external cache directory first and only then updates the label with the
     * recomputed size; if the delete reports failure, the label keeps its old value.
     */
    private void refreshCacheSize() {
        if (FileUtils.deleteDir(getExternalCacheDir())) {
            cacheSizeText.setText(FileUtils.getDirSize(getExternalCacheDir().getAbsolutePath()));
        }
    }

    /**
     * Filled by the first successful article lookup and reused so later taps open the page without
     * another request; they last only as long as this activity.
     */
    private String privacyPolicyUrl;
    private String userProtocolUrl;

    private void openPrivacyPolicy() {
        if (!TextUtils.isEmpty(privacyPolicyUrl)) {
            WebViewActivity.start(context, privacyPolicyUrl, getString(R.string.txt_privacy_policy));
            return;
        }
        // The loading dialog is dismissed on both outcomes; a null or empty list opens nothing,
        // and an error is not reported.
        postShowLoadingDialog();
        ApiHelper.getInstance().getArticleList(context, "7", "", 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int requestCode, List<ArticleItem> item) {
                dismissLoading();
                if (item != null && !item.isEmpty()) {
                    // Only the first article's id is used to build the page URL.
                    privacyPolicyUrl = ArticleUrlBuilder.buildUrl(item.get(0).getId());
                    WebViewActivity.start(context, privacyPolicyUrl, getString(R.string.txt_privacy_policy));
                }
            }

            @Override
            public void onError(int requestCode, String msg) {
                dismissLoading();
            }
        });

    }

    private void openUserProtocol() {
        if (!TextUtils.isEmpty(userProtocolUrl)) {
            WebViewActivity.start(context, userProtocolUrl, getString(R.string.login_user_protocol));
            return;
        }
        postShowLoadingDialog();
        // Same lookup as openPrivacyPolicy with a different fixed argument, caching into
        // userProtocolUrl.
        ApiHelper.getInstance().getArticleList(context, "6", "", 1, new OnResultCallback<List<ArticleItem>>() {
            @Override
            public void onResult(int requestCode, List<ArticleItem> item) {
                dismissLoading();
                if (item != null && !item.isEmpty()) {
                    userProtocolUrl = ArticleUrlBuilder.buildUrl(item.get(0).getId());
                    WebViewActivity.start(context, userProtocolUrl, getString(R.string.login_user_protocol));
                }
            }

            @Override
            public void onError(int requestCode, String msg) {
                dismissLoading();
            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPrivacyPolicyClick(View v) {
        openPrivacyPolicy();
    }

    private void onUserProtocolClick(View v) {
        openUserProtocol();
    }

    private void onCacheClick(View v) {
        refreshCacheSize();
    }

    private void onVersionClick(View v) {
        checkAppVersion();
    }

    private void onAccountCancelClick(View v) {
        Intent intent = new Intent(context, ProfileDeleteActivity.class);
        // The callback closes this screen once the delete screen ends.
        launchActivityForResult(intent, new ProfileDeleteCallback(this));
    }

    private void onLogoutClick(View v) {
        logout();
    }

    /**
     * On success the stored session and the shared API token are both cleared before the screen
     * closes; on error the message is shown and the session is left as it was.
     */
    private void logout() {
        postShowLoadingDialog();
        ApiHelper.getInstance().logout(context, new OnResultCallback<Object>() {
            @Override
            public void onError(int requestCode, String msg) {
                dismissLoading();
                showToast(msg);
            }

            @Override
            public void onResult(int requestCode, Object item) {
                dismissLoading();
                SessionStore.clearSession(context);
                Api.TOKEN = "";
                finish();
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // Requires initViews to have bound these views. The visibility set here is never
        // recomputed, since logout and deletion both close the screen.
        cacheSizeText.setText(FileUtils.getDirSize(getExternalCacheDir().getAbsolutePath()));
        accountCancelLayout.setVisibility(SessionStore.isLoggedIn && !SessionStore.isTourist(context) ? View.VISIBLE : View.GONE);
        logoutText.setVisibility(SessionStore.isLoggedIn && !SessionStore.isTourist(context) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.ll_privacy_policy).setOnClickListener(this::onPrivacyPolicyClick);
        findViewById(R.id.ll_user_protocol).setOnClickListener(this::onUserProtocolClick);
        findViewById(R.id.ll_cache).setOnClickListener(this::onCacheClick);
        findViewById(R.id.ll_version).setOnClickListener(this::onVersionClick);
        findViewById(R.id.ll_account_cancel).setOnClickListener(this::onAccountCancelClick);
        findViewById(R.id.tv_logout).setOnClickListener(this::onLogoutClick);
    }

    @Override
    public void initViews() {
        cacheSizeText = findViewById(R.id.tv_cache);
        accountCancelLayout = findViewById(R.id.ll_account_cancel);
        logoutText = findViewById(R.id.tv_logout);
    }
}
