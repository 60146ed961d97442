// Stand-in for the AgentWeb library (com.just.agentweb): a WebView with the builder this app uses; only the members this app calls.
package com.just.agentweb;

public interface IUrlLoader {
    void loadUrl(String url);

    void reload();
}
