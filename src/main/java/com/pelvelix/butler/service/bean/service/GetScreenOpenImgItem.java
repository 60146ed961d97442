/*
 * Holds one splash image entry and defines value equality over its three strings. Two entries with
 * the same jump, url and image_url compare equal and hash alike, so they match in sets and maps.
 */
package com.pelvelix.butler.service.bean.service;

/**
 * A splash screen image: where a tap leads (jump or url) and the image address.
 */
public class GetScreenOpenImgItem {
    private String jump;
    private String url;
    private String image_url;

    public String getJump() {
        return jump;
    }

    public void setJump(String jump) {
        this.jump = jump;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof, so an instance of a subclass can compare equal to an instance of this
        // class.
        if (!(o instanceof GetScreenOpenImgItem)) return false;
        GetScreenOpenImgItem that = (GetScreenOpenImgItem) o;
        // Objects.equals lets a null field match only null; for example, two entries with all
        // fields null are equal.
        return java.util.Objects.equals(jump, that.jump) && java.util.Objects.equals(url, that.url)
                && java.util.Objects.equals(image_url, that.image_url);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal entries always get the same
        // hash code.
        return java.util.Objects.hash(jump, url, image_url);
    }

}
