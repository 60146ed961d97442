// Stand-in for the XUI library's utility l_2 (shrunk): the base activity calls g(Activity) on every onResume; its role is not
// known from the callers, so it does nothing.
package com.xuexiang.xui.utils;

import android.app.Activity;

public class l_2 {
    public static void g(Activity activity) {
    }
}
