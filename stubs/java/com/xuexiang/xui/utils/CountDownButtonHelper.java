// Stand-in for the XUI library's CountDownButtonHelper: the same type as its shrunk twin e_2.
package com.xuexiang.xui.utils;

import android.widget.TextView;

public class CountDownButtonHelper extends e_2 {
    public CountDownButtonHelper(TextView view, int seconds) {
        super(view, seconds);
    }
}
