package com.dorvivia.api.bean;

/**
 * Article of the older article call: its web page URL.
 */
public class Category {

    private String id;
    private String name;
    private String webview;

    public String getWebview() {
        return webview;
    }
}
