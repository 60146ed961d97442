// Stand-in for azhon's AppUpdate library (com.azhon.appupdate, shrunk o0/p0/q0/r0): DownloadManager under its shrunk name: n(ctx) getInstance, r name, s url, u icon, t configuration,
// p() isDownloading, a() cancel, d() download.
package q0;

import android.content.Context;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;

public class a_2 extends DownloadManager {

    public a_2(Context context) {
        super(context);
    }

    public static a_2 n(Context context) {
        return (a_2) getInstance(context);
    }

    public a_2 r(String apkName) {
        setApkName(apkName);
        return this;
    }

    public a_2 s(String apkUrl) {
        setApkUrl(apkUrl);
        return this;
    }

    public a_2 u(int smallIcon) {
        setSmallIcon(smallIcon);
        return this;
    }

    public a_2 t(UpdateConfiguration configuration) {
        setConfiguration(configuration);
        return this;
    }

    public boolean p() {
        return isDownloading();
    }

    public void a() {
        cancel();
    }

    public void d() {
        download();
    }
}
