/*
 * Shows an update prompt with the version name and release notes, then downloads the new package
 * through the shared DownloadManager and installs it. The constructor sets this dialog as the
 * manager's download listener, so start, downloading, done and error arrive here and update the
 * progress bar and the sure button. The state moves from no file, to downloading with the sure
 * button disabled, to a stored apkFile that makes the sure button install instead of download. The
 * forceUpdate flag decides whether the dialog can be cancelled or dismissed at all.
 */
package app.dialog3;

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

import java.io.File;
import java.text.MessageFormat;

import app.dialog.BaseDialog;

/**
 * 版本更新对话框
 */

public class AppUpdateDialog extends BaseDialog implements OnDownloadListener {

    /**
     * Obtained once from the application context; the button handlers ask this same manager about
     * isDownloading and cancel.
     */
    private final DownloadManager updater;

    private TextView versionNameView;
    private TextView contentView;
    private NumberProgressBar progressBar;

    private TextView cancelView;
    private TextView sureView;

    private String versionName;
    private String content;
    private String downloadUrl;
    private boolean forceUpdate;

    /**
     * Null until done() delivers the downloaded file; once it is set, onSureClick installs instead
     * of downloading.
     */
    private File apkFile;

    public AppUpdateDialog(Context context, String versionName, String content, String downloadUrl, boolean forceUpdate) {
        super(context);

        this.versionName = versionName;
        this.content = content;
        this.downloadUrl = downloadUrl;
        this.forceUpdate = forceUpdate;

        // This configuration only hooks up the listener, so the download callbacks reach this
        // dialog's overrides.
        UpdateConfiguration notification = new UpdateConfiguration();
        notification.setOnDownloadListener(this);

        // 下载设置：文件名、下载地址、图标、监听配置
        updater = DownloadManager.getInstance(context.getApplicationContext());
        updater.setApkName("app-update.apk").setApkUrl(downloadUrl).setSmallIcon(R.mipmap.ic_launcher).setConfiguration(notification);

        // The view fields are read here, right after super(context), so they must already be bound
        // by then. The resource string receives versionName as its argument {0}.
        String versionValue = MessageFormat.format(getResString(R.string.common_app_version_name), versionName);
        this.versionNameView.setText(versionValue);
        this.contentView.setText(content);

        // Stays hidden until start() shows it for a running download.
        progressBar.setVisibility(View.GONE);

        // A forced update cannot be closed by the back key or by a touch outside. The cancel
        // button is its only close path, and onCancelClick refuses it too.
        if (forceUpdate) {
            setCancelable(false);
            setCanceledOnTouchOutside(false);
        } else {
            setCancelable(true);
            setCanceledOnTouchOutside(true);
        }
    }

    // 开始安装
    private void installApk() {
        // Installs the stored apkFile; this runs only after done() has set it.
        ApkUtil.installApk(getContext(), Constant.AUTHORITIES, apkFile);
    }

    private void onCancelClick(View v) {
        // Cancelling a running download hides the bar and re-enables the sure button that start()
        // disabled, so a new download can begin.
        if (updater.isDownloading()) {
            progressBar.setVisibility(View.GONE);
            // 取消下载
            updater.cancel();
            sureView.setEnabled(true);
        }
        // With forceUpdate the dialog stays open and a toast explains why. Otherwise it closes,
        // even during a download, after cancelling it.
        if (!forceUpdate) {
            dismiss();
        } else {
            Toast.makeText(getContext(), R.string.common_app_version_need_force_updarte, Toast.LENGTH_SHORT).show();
        }
    }

    private void onSureClick(View v) {
        // Once done() has stored a file, the sure button installs it rather than downloading again. A
        // press while updater.isDownloading() is true does nothing.
        if (null != apkFile) {
            installApk();
        } else {
            if (!updater.isDownloading()) {
                updater.download();
            }
        }
    }

    @Override
    public void error(Exception e) {
        // 提示下载失败了
        Toast.makeText(getContext(), R.string.common_app_version_download_error, Toast.LENGTH_SHORT).show();
        // Re-enabled so the user can retry. apkFile is still null, so the next press goes back
        // through updater.download().
        sureView.setEnabled(true);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void done(File file) {
        this.apkFile = file;
        sureView.setEnabled(true);
        // The sure button now offers the install step that onSureClick handles.
        sureView.setText(com.azhon.appupdate.R.string.click_hint);

        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void downloading(int max, int progress) {
        // When max is -1, or when cancel, error or done has already hidden the bar, the bar stays
        // hidden. Otherwise progress is scaled to a percentage: progress 512 of max 2048 gives
        // 0.25 * 100 = 25.
        if (max == -1 || progressBar.getVisibility() != View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        } else {
            int value = (int) ((double) progress / max * 100);
            progressBar.setProgress(value);
        }
    }

    @Override
    public void cancelDownload() {
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListeners() {
        super.initListeners();

        // Binds the views that the constructor reads and that the handlers below use.
        versionNameView = findViewById(R.id.tv_version_name);
        contentView = findViewById(R.id.tv_content);
        contentView.setHighlightColor(Color.TRANSPARENT);
        cancelView = findViewById(R.id.tv_cancel);
        sureView = findViewById(R.id.tv_sure);
        progressBar = findViewById(R.id.np_bar);

        cancelView.setOnClickListener(this::onCancelClick);
        sureView.setOnClickListener(this::onSureClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_app_update;
    }

    @Override
    public void start() {
        // Disabled until error() or done() re-enables it, so a second download cannot be started from the
        // button.
        sureView.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
    }

}
