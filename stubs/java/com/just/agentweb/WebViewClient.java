// Stand-in for the AgentWeb library (com.just.agentweb): a WebView with the builder this app uses; only the members this app calls.
package com.just.agentweb;

/** AgentWeb's view client: the platform one. */
public class WebViewClient extends android.webkit.WebViewClient {
}
