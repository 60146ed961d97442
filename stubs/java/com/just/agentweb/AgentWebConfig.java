// Stand-in for the AgentWeb library (com.just.agentweb): a WebView with the builder this app uses; only the members this app calls.
package com.just.agentweb;

import android.webkit.CookieManager;

public class AgentWebConfig {
    /** Sets a cookie for the url in the WebView cookie store. */
    public static void syncCookie(String url, String cookie) {
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);
        cm.setCookie(url, cookie);
        cm.flush();
    }
}
