/*
 * A material category tree that can be parcelled. Each node writes its id, its name and then its
 * children, and each child is written the same way in turn, so the whole subtree travels in one
 * Bundle entry.
 */
package com.dorvivia.api.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A material category, with its sub-categories; handed to the material list screen in a Bundle.
 */
public class MaterialLabel implements Parcelable {

    private int id;
    private String name;
    private List<MaterialLabel> children;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<MaterialLabel> getChildren() {
        return children;
    }

    protected MaterialLabel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        // This reads each child with this class's own CREATOR, which recurses into the
        // grandchildren. A null list written below comes back as null, not as an empty list.
        children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        // Must stay in the same order as the three reads in the constructor, or the fields will be
        // misread.
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MaterialLabel> CREATOR = new Creator<MaterialLabel>() {
        @Override
        public MaterialLabel createFromParcel(Parcel in) {
            return new MaterialLabel(in);
        }

        @Override
        public MaterialLabel[] newArray(int size) {
            return new MaterialLabel[size];
        }
    };
}
