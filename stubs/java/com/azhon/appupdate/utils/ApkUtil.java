// Stand-in for azhon's AppUpdate library (com.azhon.appupdate): ApkUtil: opens the package installer for a downloaded APK.
package com.azhon.appupdate.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkUtil {
    public static void installApk(Context context, String authorities, File apk) {
        if (apk == null) return;
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = authorities != null ? FileProvider.getUriForFile(context, authorities, apk) : Uri.fromFile(apk);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
