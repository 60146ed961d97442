// Stand-in for OpenCV (org.opencv, native on Android): the members this app calls, doing the pixel work in Java.
package org.opencv.imgproc;

import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Size;

/**
 * cvtColor (to and from grey), threshold, adaptiveThreshold and bilinear resize on 8-bit images,
 * following OpenCV's definitions.
 */
public class Imgproc {
    public static final int COLOR_BGR2BGRA = 0, COLOR_BGRA2BGR = 1, COLOR_BGR2RGBA = 2, COLOR_RGBA2BGR = 3, COLOR_BGR2RGB = 4,
            COLOR_BGRA2RGBA = 5, COLOR_BGR2GRAY = 6, COLOR_RGB2GRAY = 7, COLOR_GRAY2BGR = 8, COLOR_GRAY2BGRA = 9,
            COLOR_BGRA2GRAY = 10, COLOR_RGBA2GRAY = 11;
    public static final int THRESH_BINARY = 0, THRESH_BINARY_INV = 1, THRESH_TRUNC = 2, THRESH_TOZERO = 3, THRESH_TOZERO_INV = 4, THRESH_OTSU = 8;
    public static final int ADAPTIVE_THRESH_MEAN_C = 0, ADAPTIVE_THRESH_GAUSSIAN_C = 1;
    public static final int INTER_LINEAR = 1;

    private static Mat out(int rows, int cols, int type) {
        return new Mat(rows, cols, type);
    }

    private static void assign(Mat dst, Mat src) {
        dst.create(src.rows(), src.cols(), src.type());
        double[] px = new double[src.channels() * src.cols()];
        for (int r = 0; r < src.rows(); r++) {
            src.get(r, 0, px);
            dst.put(r, 0, px);
        }
    }

    private static double[] all(Mat m) {
        double[] d = new double[(int) m.total() * m.channels()];
        if (d.length > 0) m.get(0, 0, d);
        return d;
    }

    public static void cvtColor(Mat src, Mat dst, int code) {
        int ch = src.channels();
        double[] s = all(src);
        int n = (int) src.total();
        Mat res;
        switch (code) {
            case COLOR_BGR2GRAY:
            case COLOR_BGRA2GRAY:
            case COLOR_RGB2GRAY:
            case COLOR_RGBA2GRAY: {
                boolean bgr = code == COLOR_BGR2GRAY || code == COLOR_BGRA2GRAY;
                res = out(src.rows(), src.cols(), CvType.makeType(src.depth(), 1));
                double[] g = new double[n];
                for (int i = 0; i < n; i++) {
                    double c0 = s[i * ch], c1 = s[i * ch + 1], c2 = s[i * ch + 2];
                    g[i] = bgr ? 0.114 * c0 + 0.587 * c1 + 0.299 * c2 : 0.299 * c0 + 0.587 * c1 + 0.114 * c2;
                }
                if (n > 0) res.put(0, 0, g);
                break;
            }
            case COLOR_GRAY2BGR:
            case COLOR_GRAY2BGRA: {
                int oc = code == COLOR_GRAY2BGR ? 3 : 4;
                res = out(src.rows(), src.cols(), CvType.makeType(src.depth(), oc));
                double[] o = new double[n * oc];
                for (int i = 0; i < n; i++) {
                    for (int c = 0; c < 3; c++) o[i * oc + c] = s[i * ch];
                    if (oc == 4) o[i * oc + 3] = 255;
                }
                if (n > 0) res.put(0, 0, o);
                break;
            }
            default: {
                // channel order / alpha changes among BGR(A) and RGB(A)
                boolean swap = code == COLOR_BGR2RGBA || code == COLOR_RGBA2BGR || code == COLOR_BGR2RGB || code == COLOR_BGRA2RGBA;
                int oc = (code == COLOR_BGRA2BGR || code == COLOR_RGBA2BGR || code == COLOR_BGR2RGB) ? 3 : 4;
                res = out(src.rows(), src.cols(), CvType.makeType(src.depth(), oc));
                double[] o = new double[n * oc];
                for (int i = 0; i < n; i++) {
                    for (int c = 0; c < 3; c++) o[i * oc + c] = s[i * ch + (swap ? 2 - c : c)];
                    if (oc == 4) o[i * oc + 3] = ch == 4 ? s[i * ch + 3] : 255;
                }
                if (n > 0) res.put(0, 0, o);
            }
        }
        assign(dst, res);
    }

    private static double apply(double v, double thresh, double maxval, int type) {
        switch (type & 7) {
            case THRESH_BINARY: return v > thresh ? maxval : 0;
            case THRESH_BINARY_INV: return v > thresh ? 0 : maxval;
            case THRESH_TRUNC: return v > thresh ? thresh : v;
            case THRESH_TOZERO: return v > thresh ? v : 0;
            default: return v > thresh ? 0 : v;
        }
    }

    /** Fixed-level threshold; with THRESH_OTSU the level is chosen by Otsu's method (8-bit). Returns the level. */
    public static double threshold(Mat src, Mat dst, double thresh, double maxval, int type) {
        double[] s = all(src);
        if ((type & THRESH_OTSU) != 0) thresh = otsu(s);
        double[] o = new double[s.length];
        for (int i = 0; i < s.length; i++) o[i] = apply(s[i], thresh, maxval, type);
        Mat res = out(src.rows(), src.cols(), src.type());
        if (o.length > 0) res.put(0, 0, o);
        assign(dst, res);
        return thresh;
    }

    private static double otsu(double[] s) {
        int[] hist = new int[256];
        for (double v : s) hist[(int) Math.max(0, Math.min(255, v))]++;
        double total = s.length, sum = 0;
        for (int i = 0; i < 256; i++) sum += i * hist[i];
        double sumB = 0, wB = 0, best = -1;
        int level = 0;
        for (int t = 0; t < 256; t++) {
            wB += hist[t];
            if (wB == 0) continue;
            double wF = total - wB;
            if (wF == 0) break;
            sumB += t * hist[t];
            double mB = sumB / wB, mF = (sum - sumB) / wF;
            double between = wB * wF * (mB - mF) * (mB - mF);
            if (between > best) {
                best = between;
                level = t;
            }
        }
        return level;
    }

    /**
     * Each pixel against the mean (or Gaussian-weighted mean) of its blockSize x blockSize
     * neighbourhood minus C, edges replicated; single-channel 8-bit input.
     */
    public static void adaptiveThreshold(Mat src, Mat dst, double maxValue, int adaptiveMethod, int thresholdType, int blockSize, double C) {
        int w = src.cols(), h = src.rows();
        double[] s = all(src);
        double[] k = kernel(blockSize, adaptiveMethod == ADAPTIVE_THRESH_GAUSSIAN_C);
        int r = blockSize / 2;
        double[] tmp = new double[w * h];
        double[] mean = new double[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double acc = 0;
                for (int i = -r; i <= r; i++) acc += k[i + r] * s[y * w + Math.max(0, Math.min(w - 1, x + i))];
                tmp[y * w + x] = acc;
            }
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                double acc = 0;
                for (int i = -r; i <= r; i++) acc += k[i + r] * tmp[Math.max(0, Math.min(h - 1, y + i)) * w + x];
                mean[y * w + x] = Math.rint(acc);
            }
        }
        double[] o = new double[w * h];
        for (int i = 0; i < o.length; i++) {
            boolean above = s[i] > mean[i] - C;
            o[i] = thresholdType == THRESH_BINARY_INV ? (above ? 0 : maxValue) : (above ? maxValue : 0);
        }
        Mat res = out(h, w, src.type());
        if (o.length > 0) res.put(0, 0, o);
        assign(dst, res);
    }

    private static double[] kernel(int size, boolean gaussian) {
        double[] k = new double[size];
        double sum = 0;
        double sigma = 0.3 * ((size - 1) * 0.5 - 1) + 0.8;
        for (int i = 0; i < size; i++) {
            double x = i - (size - 1) / 2.0;
            k[i] = gaussian ? Math.exp(-(x * x) / (2 * sigma * sigma)) : 1;
            sum += k[i];
        }
        for (int i = 0; i < size; i++) k[i] /= sum;
        return k;
    }

    /** Bilinear resize to dsize (pixel centres aligned as OpenCV's INTER_LINEAR). */
    public static void resize(Mat src, Mat dst, Size dsize) {
        int ow = (int) Math.round(dsize.width), oh = (int) Math.round(dsize.height);
        int w = src.cols(), h = src.rows(), ch = src.channels();
        double[] s = all(src);
        double[] o = new double[ow * oh * ch];
        double sx = w / (double) ow, sy = h / (double) oh;
        for (int y = 0; y < oh; y++) {
            double fy = Math.max(0, (y + 0.5) * sy - 0.5);
            int y0 = Math.min((int) fy, h - 1), y1 = Math.min(y0 + 1, h - 1);
            double dy = fy - y0;
            for (int x = 0; x < ow; x++) {
                double fx = Math.max(0, (x + 0.5) * sx - 0.5);
                int x0 = Math.min((int) fx, w - 1), x1 = Math.min(x0 + 1, w - 1);
                double dx = fx - x0;
                for (int c = 0; c < ch; c++) {
                    double v00 = s[(y0 * w + x0) * ch + c], v01 = s[(y0 * w + x1) * ch + c];
                    double v10 = s[(y1 * w + x0) * ch + c], v11 = s[(y1 * w + x1) * ch + c];
                    o[(y * ow + x) * ch + c] = (v00 * (1 - dx) + v01 * dx) * (1 - dy) + (v10 * (1 - dx) + v11 * dx) * dy;
                }
            }
        }
        Mat res = out(oh, ow, src.type());
        if (o.length > 0) res.put(0, 0, o);
        assign(dst, res);
    }

    public static void resize(Mat src, Mat dst, Size dsize, double fx, double fy, int interpolation) {
        resize(src, dst, dsize);
    }
}
