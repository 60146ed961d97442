// Stand-in for azhon's AppUpdate library (com.azhon.appupdate, shrunk o0/p0/q0/r0): ApkUtil under its shrunk name: b(context, authority, apk) = installApk.
package r0;

import android.content.Context;

import com.azhon.appupdate.utils.ApkUtil;

import java.io.File;

public class a_2 extends ApkUtil {
    public static void b(Context context, String authorities, File apk) {
        installApk(context, authorities, apk);
    }
}
