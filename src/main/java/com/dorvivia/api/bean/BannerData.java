/*
 * Holds a banner entry's link and summary and moves it between Android components as a Parcel,
 * writing and reading its two strings in one fixed order.
 */
package com.dorvivia.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BannerData implements Parcelable {
    //查看资源链接
    private String resource_url;
    //资源简介
    private String summary;

    public BannerData() {
    }

    public String getResource_url() {
        return resource_url;
    }

    public String getSummary() {
        return summary;
    }

    public void setResource_url(String resource_url) {
        this.resource_url = resource_url;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is resource_url first, then summary. readFromParcel and the Parcel constructor
        // read in the same order, so reordering either side swaps the two values.
        dest.writeString(this.resource_url);
        dest.writeString(this.summary);
    }

    public void readFromParcel(Parcel source) {
        this.resource_url = source.readString();
        this.summary = source.readString();
    }

    protected BannerData(Parcel in) {
        this.resource_url = in.readString();
        this.summary = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild single instances and arrays when
     * reading from a Parcel.
     */
    public static final Parcelable.Creator<BannerData> CREATOR = new Parcelable.Creator<BannerData>() {
        @Override
        public BannerData createFromParcel(Parcel source) {
            return new BannerData(source);
        }

        @Override
        public BannerData[] newArray(int size) {
            return new BannerData[size];
        }
    };
}
