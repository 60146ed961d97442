// Stand-in for the XUI library's menu banner item (shrunk name): icon, title, key.
package com.xuexiang.xui.widget.banner.widget.banner;

/** A grid-menu entry: b() icon resource, c() image url (null when the icon is used), d() title, a() payload. */
public class a_2<T> extends BannerItem<T> {
    private final int iconRes;

    public a_2(int iconRes, String title, T data) {
        this.iconRes = iconRes;
        this.title = title;
        this.data = data;
    }

    public int b() {
        return iconRes;
    }

    public String c() {
        return a;
    }

    public String d() {
        return title;
    }

    public T a() {
        return data;
    }
}
