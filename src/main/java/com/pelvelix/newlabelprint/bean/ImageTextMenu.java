package com.pelvelix.newlabelprint.bean;

/**
 * A menu entry shown as an icon with a title: its id, title string resource and icon drawable.
 */
public class ImageTextMenu {
    private final int id;
    private final int text;
    private final int icon;

    public ImageTextMenu(int id, int text, int icon) {
        this.id = id;
        this.text = text;
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public int getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
