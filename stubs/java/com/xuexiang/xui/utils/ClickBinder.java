// Stand-in for the XUI library's ClickUtils: debounced click binding, only the members this app calls.
package com.xuexiang.xui.utils;

import android.os.SystemClock;
import android.view.View;

public class ClickBinder {

    /** Taps closer together than this on one view are dropped. */
    static final long MIN_INTERVAL_MS = 500;

    /**
     * Sets a click listener on the view that forwards to the given one, ignoring repeated taps
     * within {@link #MIN_INTERVAL_MS}. A null listener clears the view's click listener.
     */
    public static void bindClick(View view, final ClickListener listener) {
        if (view == null) {
            return;
        }
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            private long last = -MIN_INTERVAL_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (now - last < MIN_INTERVAL_MS) {
                    return;
                }
                last = now;
                listener.onDoClick(v);
            }
        });
    }
}
