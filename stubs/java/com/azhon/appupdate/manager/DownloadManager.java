// Stand-in for azhon's AppUpdate library (com.azhon.appupdate): DownloadManager: downloads the APK over HTTP into the app's cache folder and reports progress
// to the configuration's listeners on the main thread; only the members this app calls.
package com.azhon.appupdate.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.utils.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {

    private static DownloadManager instance;

    protected final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private volatile boolean downloading;
    private volatile boolean cancelled;

    protected DownloadManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Constant.AUTHORITIES = this.context.getPackageName() + ".fileprovider";
    }

    /** The one manager. */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager(context);
        }
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    /**
     * The icon is only stored and returned in this stub; it posts no download notification, unlike
     * AppUpdate, which uses it as the notification's small icon.
     */
    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration == null ? new UpdateConfiguration() : configuration;
        return this;
    }

    public UpdateConfiguration getConfiguration() {
        return configuration;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public File getApkFile() {
        File dir = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(dir, apkName);
    }

    /** Starts the download on a background thread (ignored while one runs). */
    public synchronized void download() {
        if (downloading || apkUrl == null) {
            return;
        }
        downloading = true;
        cancelled = false;
        post(l -> l.start());
        // This stub downloads on a plain background thread and never starts DownloadService,
        // unlike AppUpdate, whose download() hands the work to that service.
        new Thread(this::run, "apk-download").start();
    }

    /** Stops a running download; listeners get cancelDownload. */
    public void cancel() {
        if (downloading) {
            cancelled = true;
        }
    }

    private void run() {
        File out = getApkFile();
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(apkUrl).openConnection();
            conn.setConnectTimeout(30000);
            conn.setReadTimeout(30000);
            int code = conn.getResponseCode();
            if (code / 100 != 2) throw new java.io.IOException("HTTP " + code);
            int max = conn.getContentLength();
            try (InputStream in = conn.getInputStream(); OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[8192];
                int n;
                int done = 0;
                while ((n = in.read(buf)) != -1) {
                    if (cancelled) {
                        downloading = false;
                        post(OnDownloadListener::cancelDownload);
                        return;
                    }
                    os.write(buf, 0, n);
                    done += n;
                    final int progress = done;
                    post(l -> l.downloading(max, progress));
                }
            }
            downloading = false;
            post(l -> l.done(out));
        } catch (Exception e) {
            downloading = false;
            post(l -> l.error(e));
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private interface Call {
        void on(OnDownloadListener listener);
    }

    private void post(Call call) {
        main.post(() -> {
            for (OnDownloadListener l : configuration.getOnDownloadListener()) call.on(l);
        });
    }
}
