/*
 * A label that can be parcelled, made of four Media images: the whole label and its top, centre
 * and bottom parts. Media is a nested Parcelable that holds a cover URL and the pixel margins of
 * the writable area. Each class reads its parcel in exactly the order it writes it, so a field
 * added to one side must also be added to the other side in the same place.
 */
package com.dorvivia.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A label of the older label list: its cover and the covers of its top, centre and bottom parts.
 */
public class Template implements Parcelable {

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeParcelable writes a null marker for a missing Media, and readParcelable turns that
        // marker back into null.
        dest.writeParcelable(media, flags);
        dest.writeParcelable(top, flags);
        dest.writeParcelable(center, flags);
        dest.writeParcelable(bottom, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            // No constructor is declared, so the implicit one is used, and the fields are assigned
            // directly because Template has no setters.
            Template template = new Template();
            template.id = in.readInt();
            // Media's class loader is passed so the Parcel can load the Media class named in the
            // stream.
            template.media = in.readParcelable(Media.class.getClassLoader());
            template.top = in.readParcelable(Media.class.getClassLoader());
            template.center = in.readParcelable(Media.class.getClassLoader());
            template.bottom = in.readParcelable(Media.class.getClassLoader());
            return template;
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };

    /**
     * An image of a label or material, with the margins (in pixels) of the area the user writes in.
     */
    public static class Media implements Parcelable {

        private String cover;
        private int left;
        private int top;
        private int right;
        private int bottom;

        public String getCover() {
            return cover;
        }

        /**
         * This is package-private so that Material can rebuild a Media that holds only a cover.
         */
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

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is cover, left, top, right, bottom, and the CREATOR below reads the same
            // five values in the same order.
            dest.writeString(cover);
            dest.writeInt(left);
            dest.writeInt(top);
            dest.writeInt(right);
            dest.writeInt(bottom);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Media> CREATOR = new Creator<Media>() {
            @Override
            public Media createFromParcel(Parcel in) {
                Media media = new Media();
                media.cover = in.readString();
                media.left = in.readInt();
                media.top = in.readInt();
                media.right = in.readInt();
                media.bottom = in.readInt();
                return media;
            }

            @Override
            public Media[] newArray(int size) {
                return new Media[size];
            }
        };
    }
}
