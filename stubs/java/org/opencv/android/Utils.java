// Stand-in for OpenCV's Android bridge org.opencv.android.Utils (the served desktop build, org.openpnp:opencv, has no
// Android classes): Bitmap <-> Mat in Java over Bitmap pixels; the Mats are the served library's real native Mats.
package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.CvException;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

/**
 * bitmapToMat gives an RGBA Mat (CV_8UC4), premultiplied unless unPremultiplyAlpha; matToBitmap takes an
 * 8-bit Mat of 1 (grey), 3 (RGB) or 4 (RGBA, read as premultiplied unless premultiplyAlpha) channels of
 * the bitmap's size.
 */
public class Utils {
    /**
     * OpenCV's native bridge asserts that the bitmap is ARGB_8888 or RGB_565 and copies its memory
     * directly. This stub accepts any bitmap that getPixels can read and converts each pixel in
     * Java.
     */
    public static void bitmapToMat(Bitmap bmp, Mat mat, boolean unPremultiplyAlpha) {
        if (bmp == null) throw new IllegalArgumentException("bmp == null");
        if (mat == null) throw new IllegalArgumentException("mat == null");
        int w = bmp.getWidth(), h = bmp.getHeight();
        int[] px = new int[w * h];
        bmp.getPixels(px, 0, w, 0, 0, w, h);
        byte[] d = new byte[w * h * 4];
        for (int i = 0; i < px.length; i++) {
            int p = px[i], a = p >>> 24;
            int r = (p >> 16) & 0xFF, g = (p >> 8) & 0xFF, b = p & 0xFF;
            if (!unPremultiplyAlpha && a != 255) {
                r = (r * a + 127) / 255;
                g = (g * a + 127) / 255;
                b = (b * a + 127) / 255;
            }
            d[i * 4] = (byte) r;
            d[i * 4 + 1] = (byte) g;
            d[i * 4 + 2] = (byte) b;
            d[i * 4 + 3] = (byte) a;
        }
        mat.create(h, w, CvType.CV_8UC4);
        if (d.length > 0) mat.put(0, 0, d);
    }

    public static void bitmapToMat(Bitmap bmp, Mat mat) {
        bitmapToMat(bmp, mat, false);
    }

    /**
     * OpenCV's native bridge asserts that the target bitmap is ARGB_8888 or RGB_565. This stub
     * writes through setPixels, so it takes any mutable bitmap that setPixels accepts. The real
     * Utils also has loadResource and exportResource, which this stub lacks.
     */
    public static void matToBitmap(Mat mat, Bitmap bmp, boolean premultiplyAlpha) {
        if (mat == null) throw new IllegalArgumentException("mat == null");
        if (bmp == null) throw new IllegalArgumentException("bmp == null");
        int w = mat.cols(), h = mat.rows(), ch = mat.channels();
        if (w != bmp.getWidth() || h != bmp.getHeight()) throw new CvException("Mat and Bitmap sizes differ");
        if (mat.depth() != CvType.CV_8U || (ch != 1 && ch != 3 && ch != 4)) {
            throw new CvException("Mat type must be CV_8UC1, CV_8UC3 or CV_8UC4");
        }
        Mat rgba = mat;
        if (ch != 4) {
            rgba = new Mat();
            Imgproc.cvtColor(mat, rgba, ch == 1 ? Imgproc.COLOR_GRAY2RGBA : Imgproc.COLOR_RGB2RGBA);
        } else if (!mat.isContinuous()) {
            rgba = mat.clone();
        }
        byte[] d = new byte[w * h * 4];
        if (d.length > 0) rgba.get(0, 0, d);
        if (rgba != mat) rgba.release();
        int[] px = new int[w * h];
        for (int i = 0; i < px.length; i++) {
            int r = d[i * 4] & 0xFF, g = d[i * 4 + 1] & 0xFF, b = d[i * 4 + 2] & 0xFF, a = d[i * 4 + 3] & 0xFF;
            if (!premultiplyAlpha && a != 255) {
                r = a == 0 ? 0 : Math.min(255, r * 255 / a);
                g = a == 0 ? 0 : Math.min(255, g * 255 / a);
                b = a == 0 ? 0 : Math.min(255, b * 255 / a);
            }
            px[i] = (a << 24) | (r << 16) | (g << 8) | b;
        }
        bmp.setPixels(px, 0, w, 0, 0, w, h);
    }

    public static void matToBitmap(Mat mat, Bitmap bmp) {
        matToBitmap(mat, bmp, false);
    }
}
