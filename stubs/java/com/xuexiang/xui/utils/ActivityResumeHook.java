// Stand-in for an XUI library utility whose real name is not known (shrunk l_2): the base activity calls onResume(Activity)
// on every onResume; its role is not known from the callers, so it does nothing.
package com.xuexiang.xui.utils;

import android.app.Activity;

public class ActivityResumeHook {
    public static void onResume(Activity activity) {
    }
}
