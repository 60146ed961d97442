// Stand-in for OpenCV (org.opencv, native on Android): the members this app calls, doing the pixel work in Java.
package org.opencv.core;

/** Mat type codes: depth + (channels - 1) * 8. */
public final class CvType {
    public static final int CV_8U = 0, CV_8S = 1, CV_16U = 2, CV_16S = 3, CV_32S = 4, CV_32F = 5, CV_64F = 6;
    public static final int CV_8UC1 = 0, CV_8UC3 = 16, CV_8UC4 = 24, CV_32SC1 = 4, CV_32FC1 = 5, CV_64FC1 = 6;

    private CvType() {
    }

    public static int makeType(int depth, int channels) {
        return (depth & 7) + ((channels - 1) << 3);
    }

    public static int depth(int type) {
        return type & 7;
    }

    public static int channels(int type) {
        return (type >> 3) + 1;
    }
}
