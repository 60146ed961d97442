// Stand-in for the XUI library's WidgetUtils: the same helper as its shrunk twin p_2.
package com.xuexiang.xui.utils;

import android.content.Context;

import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

public class WidgetUtils extends p_2 {
    public static MiniLoadingDialog getMiniLoadingDialog(Context context, String message) {
        return a(context, message);
    }
}
