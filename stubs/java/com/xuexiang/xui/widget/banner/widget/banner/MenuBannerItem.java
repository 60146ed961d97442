// Stand-in for the XUI library's menu banner item (real name not known; shrunk a_2): icon, title, key.
package com.xuexiang.xui.widget.banner.widget.banner;

/** A grid-menu entry: getIconRes() icon resource, getImageUrl() image url (null when the icon is used), getTitle() title, getData() payload. */
public class MenuBannerItem<T> extends BannerItem<T> {
    private final int iconRes;

    public MenuBannerItem(int iconRes, String title, T data) {
        this.iconRes = iconRes;
        this.title = title;
        this.data = data;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getImageUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public T getData() {
        return data;
    }
}
