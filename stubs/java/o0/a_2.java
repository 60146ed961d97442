// Stand-in for azhon's AppUpdate library (com.azhon.appupdate, shrunk o0/p0/q0/r0): UpdateConfiguration under its shrunk name: o(listener) = setOnDownloadListener.
package o0;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

public class a_2 extends UpdateConfiguration {
    public a_2 o(OnDownloadListener listener) {
        setOnDownloadListener(listener);
        return this;
    }
}
