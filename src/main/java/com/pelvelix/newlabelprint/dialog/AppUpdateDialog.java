/*
 * Offers an app update: it shows the version and update notes, downloads the package through the
 * update library's DownloadManager, and installs it once the download finishes. The dialog
 * registers itself as the download listener, so start, downloading, done, cancelDownload and error
 * drive the progress bar and the confirm button. apkFile is the shared switch: while it is null,
 * confirm starts a download, and once done sets it, confirm installs. When isForceUpdate is true,
 * back and outside touches cannot close the dialog, and cancel only stops the download and shows a
 * toast.
 */
package com.pelvelix.newlabelprint.dialog;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.dialog.NumberProgressBar;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.manager.DownloadManager;
import com.azhon.appupdate.utils.ApkUtil;
import com.azhon.appupdate.utils.Constant;
import com.pelvelix.newlabelprint.R;
import com.dorvivia.common.view.dialog.BaseDialog;

import java.io.File;
import java.text.MessageFormat;

/**
 * 更新App Dialog
 */

public class AppUpdateDialog extends BaseDialog implements OnDownloadListener {
    private boolean isForceUpdate;

    private String versionName;
    private String updateInfo;
    private String url;
    /**
     * Null until done delivers the downloaded file, and then it decides that confirm installs
     * instead of downloading.
     */
    private File apkFile;

    private final DownloadManager manager;

    private TextView tvVersionName;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;
    private NumberProgressBar npBar;

    public AppUpdateDialog(Context context, String versionName, String updateInfo, String url, boolean isForceUpdate) {
        super(context);
        this.versionName = versionName;
        this.updateInfo = updateInfo;
        this.url = url;
        this.isForceUpdate = isForceUpdate;
        // The configuration routes download events back to this dialog's OnDownloadListener
        // methods.
        UpdateConfiguration configuration = new UpdateConfiguration();
        configuration.setOnDownloadListener(this);
        // getInstance is given the application context, not the dialog's own context.
        manager = DownloadManager.getInstance(context.getApplicationContext());
        manager.setApkName("pelvelix-butler.apk").setApkUrl(url).setSmallIcon(R.mipmap.ic_launcher).setConfiguration(configuration);
        String name = MessageFormat.format(getString(R.string.common_app_version_name), versionName);
        tvVersionName.setText(name);
        tvContent.setText(updateInfo);
        npBar.setVisibility(View.GONE);

        // A forced update makes the dialog non-cancelable, so the only way out is through its
        // buttons.
        if (isForceUpdate) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        tvVersionName = findViewById(R.id.tv_version_name);
        tvContent = findViewById(R.id.tv_content);
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSure = findViewById(R.id.tv_sure);
        npBar = findViewById(R.id.np_bar);

        tvCancel.setOnClickListener(v -> {
            // Cancelling a running download hides the bar here, and cancelDownload then re-enables
            // confirm.
            if (manager.isDownloading()) {
                npBar.setVisibility(View.GONE);
                manager.cancel();
            }
            // For a forced update the dialog stays open after cancel, and only a toast is shown.
            if (!isForceUpdate) {
                dismiss();
            } else {
                Toast.makeText(getContext(), R.string.common_app_version_need_force_updarte, Toast.LENGTH_SHORT).show();
            }
        });
        tvSure.setOnClickListener(v -> {
            if (apkFile != null) {
                installApk();
            } else {
                // Guards against starting a second download while one is already running.
                if (manager.isDownloading()) {
                    return;
                }
                manager.download();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void start() {

        // Confirm stays disabled until done, cancelDownload or error enables it again.
        tvSure.setEnabled(false);
        npBar.setVisibility(View.VISIBLE);
        npBar.setProgress(0);
    }

    @Override
    public void downloading(int max, int progress) {
        // A max of -1 hides the bar. Once the bar is hidden, for example after cancel, later
        // progress events keep it hidden.
        if (max == -1 || npBar.getVisibility() != View.VISIBLE) {
            npBar.setVisibility(View.GONE);
        } else {
            // Computed in double to avoid integer division. For example, 512 of 2048 gives 0.25 ×
            // 100 = 25, where int math would give 0.
            npBar.setProgress((int) ((double) progress / max * 100));
        }
    }

    @Override
    public int setLayoutResId() {
        return R.layout.dialog_app_update;
    }

    @Override
    public void done(File apk) {
        // From here on confirm installs this file rather than downloading again.
        this.apkFile = apk;
        tvSure.setEnabled(true);
        tvSure.setText(2131820587);
        npBar.setVisibility(View.GONE);
    }

    @Override
    public void cancelDownload() {
        npBar.setVisibility(View.GONE);
        tvSure.setEnabled(true);
    }

    private void installApk() {
        // Installs the file using the library's authority constant.
        ApkUtil.installApk(getContext(), Constant.AUTHORITIES, apkFile);
    }

    /**
     * On failure confirm is enabled again, so pressing it retries the download because apkFile is
     * still null.
     */
    @Override
    public void error(Exception e) {
        Toast.makeText(getContext(), R.string.common_app_version_download_error, Toast.LENGTH_SHORT).show();
        tvSure.setEnabled(true);
        npBar.setVisibility(View.GONE);
    }
}
