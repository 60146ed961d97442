// Stand-in for OpenCV (org.opencv, native on Android): the members this app calls, doing the pixel work in Java.
package org.opencv.core;

public class Size {
    public double width, height;

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }

    public Size() {
        this(0, 0);
    }
}
