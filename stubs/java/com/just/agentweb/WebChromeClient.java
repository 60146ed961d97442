// Stand-in for the AgentWeb library (com.just.agentweb): a WebView with the builder this app uses; only the members this app calls.
package com.just.agentweb;

/** AgentWeb's chrome client: the platform one. */
public class WebChromeClient extends android.webkit.WebChromeClient {
}
