// Stand-in for the core of Tencent's qmsp security SDK (shrunk package bc): keeps the init state only; no service is reached.
package bc;

import android.content.Context;

public class SdkCore {
    private static boolean ready;
    private static boolean connReport;

    /** Records the keys; returns 0 (success) when an app key is given, else -1. */
    public static int init(Context context, String key, String simKey, String funcFlag1, String funcFlag2) {
        ready = context != null && key != null && !key.isEmpty();
        return ready ? 0 : -1;
    }

    public static boolean isReady() {
        return ready;
    }

    public static void setConnReport(boolean report) {
        connReport = report;
    }

    public static boolean isConnReport() {
        return connReport;
    }

    public static void shutdown() {
        ready = false;
    }
}
