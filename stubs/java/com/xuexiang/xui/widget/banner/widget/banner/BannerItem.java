// Stand-in for the XUI library's BannerItem: only the members this app calls.
package com.xuexiang.xui.widget.banner.widget.banner;

/** One banner entry: image url, title and optional payload. */
public class BannerItem<T> {
    /** Image url. */
    public String imgUrl;
    public String title;
    public T data;

    public BannerItem() {
    }

    public BannerItem(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }
}
