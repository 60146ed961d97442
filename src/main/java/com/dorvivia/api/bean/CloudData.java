/*
 * Holds one cloud document, with its scene, preview image and sizes, as a Serializable bean with
 * getters and a few setters. The last-change time is stored as epoch milliseconds and is formatted
 * only on request.
 */
package com.dorvivia.api.bean;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A label or receipt saved in the cloud (or a template): its scene, preview image and sizes.
 */
public class CloudData implements Serializable {

    private String id;
    private String name;
    private String folderId;
    private SceneData scene;
    private String image;
    private int imageWidth;
    private int imageHeight;
    private float width;
    private float height;
    /**
     * Last change, in milliseconds since 1970.
     */
    private long updateTime;

    public CloudData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public SceneData getScene() {
        return scene;
    }

    public void setScene(SceneData scene) {
        this.scene = scene;
    }

    public String getImage() {
        return image;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    /**
     * The last change formatted with the given pattern.
     */
    public String getFormatTime(String pattern) {
        // A new formatter is made on each call, so no SimpleDateFormat is shared between threads.
        // The date uses the default time zone, so updateTime 0 with "yyyy-MM-dd" gives
        // "1970-01-01" in UTC. An invalid pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(updateTime));
    }
}
