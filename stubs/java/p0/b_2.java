// Stand-in for azhon's AppUpdate library (com.azhon.appupdate, shrunk o0/p0/q0/r0): OnDownloadListener under its shrunk name: a() cancel, b(e) error, c(apk) done, d(max, progress) downloading.
package p0;

import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;

public interface b_2 extends OnDownloadListener {
    default void a() {
    }

    void b(Exception e);

    void c(File apk);

    void d(int max, int progress);

    @Override
    default void downloading(int max, int progress) {
        d(max, progress);
    }

    @Override
    default void done(File apk) {
        c(apk);
    }

    @Override
    default void cancelDownload() {
        a();
    }

    @Override
    default void error(Exception e) {
        b(e);
    }
}
