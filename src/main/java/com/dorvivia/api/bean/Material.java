package com.dorvivia.api.bean;

/**
 * A material of a material category: its image.
 */
public class Material {

    private String id;
    private Template.Media media;

    public String getId() {
        return id;
    }

    public Template.Media getMedia() {
        return media;
    }
}
