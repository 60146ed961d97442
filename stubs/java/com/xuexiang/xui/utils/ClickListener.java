// Stand-in for the XUI library's ClickListener: only the members this app calls.
package com.xuexiang.xui.utils;

import android.view.View;

/**
 * Click callback used by the bindings and XUI widgets.
 */
public interface ClickListener {
    void onDoClick(View v);
}
