package com.dorvivia.api.bean;

import java.io.Serializable;

/**
 * A label of the older label list: its cover and the covers of its top, centre and bottom parts.
 */
public class Template implements Serializable {

    private int id;
    private Media media;
    private Media top;
    private Media center;
    private Media bottom;

    public int getId() {
        return id;
    }

    public Media getMedia() {
        return media;
    }

    public Media getTop() {
        return top;
    }

    public Media getCenter() {
        return center;
    }

    public Media getBottom() {
        return bottom;
    }

    /**
     * An image of a label or material, with the margins (in pixels) of the area the user writes in.
     */
    public static class Media implements Serializable {

        private String cover;
        private int left;
        private int top;
        private int right;
        private int bottom;

        public String getCover() {
            return cover;
        }

        void setCover(String cover) {
            this.cover = cover;
        }

        public int getLeft() {
            return left;
        }

        public int getTop() {
            return top;
        }

        public int getRight() {
            return right;
        }

        public int getBottom() {
            return bottom;
        }
    }
}
