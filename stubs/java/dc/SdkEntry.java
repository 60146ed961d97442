// Stand-in for the entry of Tencent's qmsp security SDK (shrunk package dc): no service is reached.
package dc;

import android.content.Context;

public class SdkEntry {
    private static SdkConfig config;
    private static boolean flag1, flag2;

    public void start(SdkConfig config) {
        SdkEntry.config = config;
    }

    /** Device risk info of the SDK: none without the service, so an empty string. */
    public static String getInfo(Context context, String extra, int type) {
        return "";
    }

    public static void configure(Context context, boolean b, boolean b2) {
        flag1 = b;
        flag2 = b2;
    }
}
