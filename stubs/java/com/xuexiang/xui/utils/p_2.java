// Stand-in for the XUI library's WidgetUtils under its shrunk name: only the members this app calls.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public class p_2 {
    /** A small loading dialog showing the message. */
    public static MiniLoadingDialog a(Context context, String message) {
        return new MiniLoadingDialog(context, message);
    }

    /** Full-screen window without title (called before super.onCreate, e.g. by the splash). */
    public static void b(Activity activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
