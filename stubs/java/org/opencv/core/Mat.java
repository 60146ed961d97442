// Stand-in for OpenCV (org.opencv, native on Android): the members this app calls, doing the pixel work in Java.
package org.opencv.core;

/**
 * A rows x cols image of interleaved channels; values are kept as doubles and rounded and
 * clamped to the depth's range on every write (as OpenCV's saturate_cast).
 */
public class Mat {
    int rows, cols, type;
    double[] data = new double[0];

    public Mat() {
    }

    public Mat(int rows, int cols, int type) {
        create(rows, cols, type);
    }

    public void create(int rows, int cols, int type) {
        this.rows = rows;
        this.cols = cols;
        this.type = type;
        this.data = new double[rows * cols * CvType.channels(type)];
    }

    public int rows() {
        return rows;
    }

    public int cols() {
        return cols;
    }

    public int type() {
        return type;
    }

    public int depth() {
        return CvType.depth(type);
    }

    public int channels() {
        return CvType.channels(type);
    }

    public long total() {
        return (long) rows * cols;
    }

    public boolean empty() {
        return data.length == 0;
    }

    public Size size() {
        return new Size(cols, rows);
    }

    public void release() {
        rows = cols = 0;
        data = new double[0];
    }

    public Mat clone() {
        Mat m = new Mat(rows, cols, type);
        System.arraycopy(data, 0, m.data, 0, data.length);
        return m;
    }

    /** Rounds and clamps a value to what the depth can hold. */
    static double saturate(double v, int depth) {
        switch (depth) {
            case CvType.CV_8U: return Math.max(0, Math.min(255, Math.rint(v)));
            case CvType.CV_8S: return Math.max(-128, Math.min(127, Math.rint(v)));
            case CvType.CV_16U: return Math.max(0, Math.min(65535, Math.rint(v)));
            case CvType.CV_16S: return Math.max(-32768, Math.min(32767, Math.rint(v)));
            case CvType.CV_32S: return Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.rint(v)));
            case CvType.CV_32F: return (float) v;
            default: return v;
        }
    }

    void set(int i, double v) {
        data[i] = saturate(v, depth());
    }

    /** dst = this * alpha + beta in the depth of rtype (channels kept; rtype &lt; 0 keeps the type). */
    public void convertTo(Mat dst, int rtype, double alpha, double beta) {
        int depth = rtype < 0 ? depth() : CvType.depth(rtype);
        int t = CvType.makeType(depth, channels());
        double[] out = new double[data.length];
        for (int i = 0; i < data.length; i++) out[i] = saturate(data[i] * alpha + beta, depth);
        dst.rows = rows;
        dst.cols = cols;
        dst.type = t;
        dst.data = out;
    }

    public void convertTo(Mat dst, int rtype) {
        convertTo(dst, rtype, 1, 0);
    }

    private int index(int row, int col) {
        return (row * cols + col) * channels();
    }

    /** Copies values from (row, col) on, in row-major order; returns the count copied. */
    public int get(int row, int col, byte[] out) {
        int start = index(row, col), n = Math.min(out.length, data.length - start);
        for (int i = 0; i < n; i++) out[i] = (byte) (int) data[start + i];
        return n;
    }

    public int get(int row, int col, int[] out) {
        int start = index(row, col), n = Math.min(out.length, data.length - start);
        for (int i = 0; i < n; i++) out[i] = (int) data[start + i];
        return n;
    }

    public int get(int row, int col, float[] out) {
        int start = index(row, col), n = Math.min(out.length, data.length - start);
        for (int i = 0; i < n; i++) out[i] = (float) data[start + i];
        return n;
    }

    public int get(int row, int col, double[] out) {
        int start = index(row, col), n = Math.min(out.length, data.length - start);
        System.arraycopy(data, start, out, 0, n);
        return n;
    }

    public double[] get(int row, int col) {
        double[] px = new double[channels()];
        System.arraycopy(data, index(row, col), px, 0, px.length);
        return px;
    }

    /** Writes values from (row, col) on (bytes of 8U mats are read unsigned). */
    public int put(int row, int col, byte... in) {
        int start = index(row, col), n = Math.min(in.length, data.length - start);
        boolean unsigned = depth() == CvType.CV_8U;
        for (int i = 0; i < n; i++) set(start + i, unsigned ? (in[i] & 0xFF) : in[i]);
        return n;
    }

    public int put(int row, int col, int[] in) {
        int start = index(row, col), n = Math.min(in.length, data.length - start);
        for (int i = 0; i < n; i++) set(start + i, in[i]);
        return n;
    }

    public int put(int row, int col, double... in) {
        int start = index(row, col), n = Math.min(in.length, data.length - start);
        for (int i = 0; i < n; i++) set(start + i, in[i]);
        return n;
    }
}
