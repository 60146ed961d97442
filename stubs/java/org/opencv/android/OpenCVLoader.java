// Stand-in for OpenCV (org.opencv, native on Android): the members this app calls, doing the pixel work in Java.
package org.opencv.android;

/** The Java stand-in needs no native library, so loading always succeeds. */
public class OpenCVLoader {
    public static boolean initDebug() {
        return true;
    }

    public static boolean initLocal() {
        return true;
    }
}
