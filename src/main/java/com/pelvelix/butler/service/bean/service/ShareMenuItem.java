/*
 * Mutable holder for one share option: a title string and two plain ints, image and type, which
 * this class neither checks nor interprets.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * One share target: its title, icon and type.
 */
public class ShareMenuItem {
    private String title;
    /**
     * Plain int with no range check; it stays 0 when the empty constructor is used.
     */
    private int image;
    private int type;

    public ShareMenuItem() {
    }

    public ShareMenuItem(String title, int image, int type) {
        this.title = title;
        this.image = image;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

}
