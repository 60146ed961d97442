// Stand-in for azhon's AppUpdate library (com.azhon.appupdate): OnDownloadListener: download progress of the APK.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancelDownload();

    void error(Exception e);
}
