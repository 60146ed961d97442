/*
 * A material bean that can be parcelled, but only its id and its media's cover URL cross a Parcel.
 * After an Intent round trip, the rebuilt Media has zero margins.
 */
package com.dorvivia.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A material of a material category: its image; handed to the detail screen in an Intent.
 */
public class Material implements Parcelable {

    private int id;
    private Template.Media media;

    public int getId() {
        return id;
    }

    public Template.Media getMedia() {
        return media;
    }

    /**
     * Reads in the same order writeToParcel writes: the int first, then the string. A null cover
     * leaves media null rather than creating an empty Media.
     */
    protected Material(Parcel in) {
        id = in.readInt();
        String cover = in.readString();
        if (cover != null) {
            media = new Template.Media();
            // Media exposes no public setter, so this relies on the package-private setCover.
            media.setCover(cover);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // Only the cover is written, so left, top, right and bottom are lost and read back as 0.
        dest.writeString(media == null ? null : media.getCover());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name when it unparcels a Material.
     */
    public static final Creator<Material> CREATOR = new Creator<Material>() {
        @Override
        public Material createFromParcel(Parcel in) {
            return new Material(in);
        }

        @Override
        public Material[] newArray(int size) {
            return new Material[size];
        }
    };
}
