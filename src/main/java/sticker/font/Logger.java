/*
 * Debug logger that forwards to Log.d only while the static enabled flag is true.
 */
package sticker.font;

import android.util.Log;

public class Logger {
    private static boolean enabled;

    public static void logDebug(String tag, String msg) {
        // 开启DEBUG模式，默认为不开启
        if (enabled) {
            Log.d(tag, msg);
        }
    }

}
