/*
 * Passes the incoming context through unwrapContext before handing it to WebView. unwrapContext
 * returns the same context it receives.
 */
package com.dorvivia.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class FixedWebview extends WebView {
    public FixedWebview(Context context) {
        super(unwrapContext(context));
    }

    public FixedWebview(Context context, AttributeSet attrs) {
        super(unwrapContext(context), attrs);
    }

    public FixedWebview(Context context, AttributeSet attrs, int defStyle) {
        super(unwrapContext(context), attrs, defStyle);
    }

    public static Context unwrapContext(Context context) {
        return context;
    }
}
