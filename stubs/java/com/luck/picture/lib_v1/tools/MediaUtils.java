// Stand-in for PictureSelector 2 (com.luck.picture.lib_v1, beside the served v3 in com.luck.picture.lib): MediaUtils: only the members this app calls.
package com.luck.picture.lib_v1.tools;

public class MediaUtils {
    /** Taller than three times its width. */
    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
