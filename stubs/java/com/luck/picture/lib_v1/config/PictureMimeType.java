// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, beside the served v3 in com.luck.picture.lib): PictureMimeType: only the members this app calls.
package com.luck.picture.lib_v1.config;

public class PictureMimeType {
    public static int ofAll() {
        return 0;
    }

    public static int ofImage() {
        return 1;
    }

    public static int ofVideo() {
        return 2;
    }
}
