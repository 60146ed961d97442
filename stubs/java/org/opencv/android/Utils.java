// Stand-in for OpenCV (org.opencv, native on Android): the members this app calls, doing the pixel work in Java.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvType;
import org.opencv.core.Mat;

/** Bitmap to RGBA Mat (CV_8UC4) and back (from 1, 3 or 4 channel 8-bit Mats). */
public class Utils {
    public static void bitmapToMat(Bitmap bmp, Mat mat, boolean unPremultiplyAlpha) {
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        mat.create(h, w, CvType.CV_8UC4);
        double[] d = new double[w * h * 4];
        for (int i = 0; i < px.length; i++) {
            int p = px[i];
            d[i * 4] = (p >> 16) & 0xFF;
            d[i * 4 + 1] = (p >> 8) & 0xFF;
            d[i * 4 + 2] = p & 0xFF;
            d[i * 4 + 3] = (p >>> 24);
        }
        if (d.length > 0) mat.put(0, 0, d);
    }

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        bitmapToMat(bmp, mat, false);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp, boolean premultiplyAlpha) {
        int w = mat.cols(), h = mat.rows(), ch = mat.channels();
        if (w != bmp.getWidth() || h != bmp.getHeight()) {
            throw new IllegalArgumentException("Mat and Bitmap sizes differ");
        }
        double[] d = new double[w * h * ch];
        if (d.length > 0) mat.get(0, 0, d);
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int r, g, b, a = 255;
            if (ch == 1) {
                r = g = b = clamp(d[i]);
            } else {
                r = clamp(d[i * ch]);
                g = clamp(d[i * ch + 1]);
                b = clamp(d[i * ch + 2]);
                if (ch == 4) a = clamp(d[i * ch + 3]);
            }
            px[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(px, 0, w, 0, 0, w, h);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        matToBitmap(mat, bmp, false);
    }

    private static int clamp(double v) {
        return (int) Math.max(0, Math.min(255, Math.rint(v)));
    }
}
