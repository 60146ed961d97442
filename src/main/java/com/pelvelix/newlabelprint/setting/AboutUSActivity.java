/*
 * Shows the about screen: the installed version name after a "V", a badge that appears only when
 * the version check returns a non-empty version, a row that opens the store listing for this
 * package, and three rows that copy fixed contact strings to the clipboard. initViews binds the
 * two text views, initData fills the label and then starts the asynchronous check, and the check's
 * callback toggles the badge.
 */
package com.pelvelix.newlabelprint.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvelix.newlabelprint.R;
import com.pelvelix.newlabelprint.base.InitActivity;
import com.dorvivia.api.ApiHelperOld;
import com.dorvivia.api.OnResultCallback;
import com.dorvivia.api.bean.Version;
import com.dorvivia.common.view.StyleTextView;

import java.text.MessageFormat;

public class AboutUSActivity extends InitActivity {


    private StyleTextView versionText;
    /**
     * Hidden when the check returns null or an empty version string and shown otherwise; a failed
     * request leaves it as the layout set it.
     */
    private TextView newVersionView;

    /**
     * Sends the installed version name to the server; the returned object only decides the badge
     * and is not kept.
     */
    private void checkNewVersion() {
        ApiHelperOld.getInstance().getVersion(context, getVersionName(), new OnResultCallback<Version>() {
            @Override
            public void onResult(int requestCode, Version item) {
                if (item == null || TextUtils.isEmpty(item.getVersion())) {
                    newVersionView.setVisibility(View.GONE);
                } else {
                    newVersionView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(int requestCode, String msg) {

            }
        });
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onUpdateClick(View v) {
        openMarket(context, getPackageName());
    }

    /**
     * Static so that any Context can use it. An empty package name returns without doing anything,
     * and any failure to start the intent is caught and printed rather than thrown.
     */
    public static void openMarket( Context context, String appPackageName) {
        try {
            if (TextUtils.isEmpty(appPackageName)) return;
            Uri uri = Uri.parse("market://details?id=" + appPackageName );
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // Ties the view intent to that one package, so if it is not installed startActivity
            // throws and the catch below absorbs it.
            goToMarket.setPackage("com.android.vending");
            // Needed because the context passed in may not be an Activity, and starting an
            // activity from such a context without a new task fails.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(goToMarket);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData() {
        // Relies on initViews having bound versionText; a version name of 1.2.0 gives the label
        // V1.2.0, and a failed lookup gives just V.
        versionText.setText(MessageFormat.format("V{0}",getVersionName()));
        checkNewVersion();
    }

    @Override
    public void initListeners() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.cl_update).setOnClickListener(this::onUpdateClick);
        findViewById(R.id.tv_email).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each contact row replaces the primary clip with an unlabeled plain-text clip,
                // and nothing on screen confirms the copy.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, "support@shop.example");
                clipboard.setPrimaryClip(clip);
            }
        });
        findViewById(R.id.tv_whatsapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, "+8600000000000");
                clipboard.setPrimaryClip(clip);
            }
        });
        findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, "+8600000000000");
                clipboard.setPrimaryClip(clip);
            }
        });
    }

    @Override
    public void initViews() {
        versionText = findViewById(R.id.tv_version);
        newVersionView = findViewById(R.id.tv_new);
    }

    /**
     * Reads the versionName of this app's own package and returns an empty string when the lookup
     * throws.
     */
    public String getVersionName(){
        PackageManager manager = this.getPackageManager();
        PackageInfo info = null;
        String version = "";
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }
}
