// Stand-in for OpenCV (org.opencv, native on Android): the members this app calls, doing the pixel work in Java.
package org.opencv.core;

public class Scalar {
    public final double[] val;

    public Scalar(double v0, double v1, double v2, double v3) {
        val = new double[]{v0, v1, v2, v3};
    }

    public Scalar(double v0) {
        this(v0, 0, 0, 0);
    }
}
