// Stand-in for the XUI library's ClickUtils under its shrunk name: b(View, listener) = ClickBinder.bindClick.
package com.xuexiang.xui.utils;

import android.view.View;

public class b_2 extends ClickBinder {
    public static void b(View view, ClickListener listener) {
        bindClick(view, listener);
    }
}
