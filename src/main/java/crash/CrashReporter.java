package crash;

import android.content.Context;

/**
 * Stand-in for the crash reporting SDK (an outside service that is not rebuilt): init records
 * nothing and sends nothing.
 */
public final class CrashReporter {

    private CrashReporter() {
    }

    public static void init(Context context, String appId) {
    }
}
