// Stand-in for the vendor's OpenCV helper (org.opencv.algorithm.OpenCVUtils, not part of OpenCV): grey and fixed-threshold
// filters over the served OpenCV (org.openpnp:opencv); the natives must be loaded first (DitherProcessor.init does it).
package org.opencv.algorithm;

import android.graphics.Bitmap;

import org.opencv.android.Utils;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;

public class OpenCVUtils {
    private static final OpenCVUtils INSTANCE = new OpenCVUtils();

    public static OpenCVUtils getInstance() {
        return INSTANCE;
    }

    /** Grey copy (RGB weights 0.299/0.587/0.114). */
    public Bitmap gray(Bitmap bitmap) {
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap, src);
        Mat grey = new Mat();
        Imgproc.cvtColor(src, grey, Imgproc.COLOR_RGBA2GRAY);
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(grey, out);
        return out;
    }

    /** Black and white copy: grey values above thresh become white, the rest black. */
    public Bitmap threshold(Bitmap bitmap, int thresh) {
        Mat src = new Mat();
        Utils.bitmapToMat(bitmap, src);
        Mat grey = new Mat();
        Imgproc.cvtColor(src, grey, Imgproc.COLOR_RGBA2GRAY);
        Mat bw = new Mat();
        Imgproc.threshold(grey, bw, thresh, 255, Imgproc.THRESH_BINARY);
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Utils.matToBitmap(bw, out);
        return out;
    }
}
