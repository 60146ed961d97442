/*
 * A Serializable font entry. Its preview image and TTF URL come from the server, and the client
 * sets downloadStatus. It is a plain bean, with a getter and a setter for every field.
 */
package com.dorvivia.api.bean;

import java.io.Serializable;

/**
 * A downloadable font: its preview image and TTF file URL. downloadStatus is kept by the client:
 * 0 not downloaded, 1 downloading, 2 downloaded.
 */
public class TextFont implements Serializable {

    /**
     * A fixed serialVersionUID keeps the serialized class identity from being recomputed from the
     * shape of the class.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String name;
    private String image;
    private String ttfFile;
    private int downloadStatus;

    public TextFont() {
    }

    /**
     * Builds an entry with an id, a name and a status only; image and ttfFile stay null.
     */
    public TextFont(String id, String name, int downloadStatus) {
        this.id = id;
        this.name = name;
        this.downloadStatus = downloadStatus;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTtfFile() {
        return ttfFile;
    }

    public void setTtfFile(String ttfFile) {
        this.ttfFile = ttfFile;
    }

    public int getDownloadStatus() {
        return downloadStatus;
    }

    /**
     * Nothing checks the value, so numbers outside 0 to 2 are stored as given.
     */
    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }
}
