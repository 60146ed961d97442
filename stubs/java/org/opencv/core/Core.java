// Stand-in for OpenCV (org.opencv, native on Android): the members this app calls, doing the pixel work in Java.
package org.opencv.core;

public class Core {
    /** dst = src ^ power, element-wise. */
    public static void pow(Mat src, double power, Mat dst) {
        double[] out = new double[src.data.length];
        for (int i = 0; i < out.length; i++) out[i] = Mat.saturate(Math.pow(src.data[i], power), src.depth());
        dst.rows = src.rows;
        dst.cols = src.cols;
        dst.type = src.type;
        dst.data = out;
    }

    /** Per-channel mean (up to four channels). */
    public static Scalar mean(Mat src) {
        double[] sum = new double[4];
        int ch = src.channels();
        long n = src.total();
        for (int i = 0; i < src.data.length; i++) if (i % ch < 4) sum[i % ch] += src.data[i];
        if (n > 0) for (int c = 0; c < 4; c++) sum[c] /= n;
        return new Scalar(sum[0], sum[1], sum[2], sum[3]);
    }
}
