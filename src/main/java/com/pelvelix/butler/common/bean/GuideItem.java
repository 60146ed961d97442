/*
 * An immutable value for one guide page. Each field is set once in the constructor, and getIcon
 * hands the icon int back unchanged.
 */
package com.pelvelix.butler.common.bean;

/**
 * One page of the guide: title, subtitle and picture.
 */
public class GuideItem {
    private final String title;
    private final String subtitle;
    private final int icon;

    public GuideItem(String title, String subtitle, int icon) {
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIcon() {
        return icon;
    }
}
