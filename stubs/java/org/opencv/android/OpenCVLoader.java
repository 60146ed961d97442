// Stand-in for OpenCV's Android loader org.opencv.android.OpenCVLoader: loads the native library of the served
// build (org.openpnp:opencv, Linux/macOS/Windows natives for x86_64 and arm64) through nu.pattern.OpenCV.
package org.opencv.android;

/** Both calls load the served natives once; false when no native library fits this machine. */
public class OpenCVLoader {
    public static boolean initDebug() {
        try {
            nu.pattern.OpenCV.loadLocally();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean initLocal() {
        return initDebug();
    }
}
