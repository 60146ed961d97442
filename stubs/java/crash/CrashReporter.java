// Stand-in for the crash-reporting SDK (renamed package crash): no crash service is reached; init only records the app id.
package crash;

import android.content.Context;
import android.util.Log;

public class CrashReporter {
    private static String appId;

    public static void init(Context context, String appId) {
        CrashReporter.appId = appId;
        Log.i("CrashReporter", "crash reporting stand-in, app id " + appId + " (nothing is uploaded)");
    }

    public static String getAppId() {
        return appId;
    }
}
