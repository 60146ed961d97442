package com.dorvivia.api.bean;

/**
 * One sticker of a group: its image URL.
 */
public class Stickerlabel {

    private String id;
    private String image;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }
}
