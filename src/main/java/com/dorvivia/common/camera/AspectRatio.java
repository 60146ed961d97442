package com.dorvivia.common.camera;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SparseArrayCompat;

import camerautil.CameraSize;

/**
 * Immutable class for describing width to height ratios of a rectangle (such as a camera preview
 * size or a surface).
 */
public class AspectRatio implements Comparable<AspectRatio>, Parcelable {
    /**
     * Keyed by reduced width, then by reduced height, so equal ratios share one instance; of(1920,
     * 1080) and of(16, 9) both return the cached 16:9.
     */
    private static final SparseArrayCompat<SparseArrayCompat<AspectRatio>> cache = new SparseArrayCompat<>(16);
    public static final Creator<AspectRatio> CREATOR = new Creator<AspectRatio>() {
        @Override
        public AspectRatio createFromParcel(Parcel in) {
            // Reads width and then height, the same order writeToParcel writes them.
            return AspectRatio.of(in.readInt(), in.readInt());
        }

        @Override
        public AspectRatio[] newArray(int size) {
            return new AspectRatio[size];
        }
    };
    private final int ratioWidth;
    private final int ratioHeight;

    private AspectRatio(int ratioWidth, int ratioHeight) {
        this.ratioWidth = ratioWidth;
        this.ratioHeight = ratioHeight;
    }

    /**
     * Returns an instance of {@link AspectRatio} specified by {@code width} and
     * {@code height}.
     *
     * @param width  The width of the {@link AspectRatio}.
     * @param height The height of the {@link AspectRatio}.
     * @return An instance of {@link AspectRatio}.
     */
    public static AspectRatio of(int width, int height) {
        // Reduced to lowest terms first, e.g. 1920x1080 has a gcd of 120 and gives 16:9. of(0, 0)
        // divides by zero and throws ArithmeticException; of(0, h) gives 0:1.
        int gcd = gcd(width, height);
        width /= gcd;
        height /= gcd;
        SparseArrayCompat<AspectRatio> arrayWidth = cache.get(width);
        if (arrayWidth == null) {
            AspectRatio ratio = new AspectRatio(width, height);
            arrayWidth = new SparseArrayCompat<>();
            arrayWidth.put(height, ratio);
            cache.put(width, arrayWidth);
            return ratio;
        } else {
            AspectRatio ratio = arrayWidth.get(height);
            if (ratio == null) {
                ratio = new AspectRatio(width, height);
                arrayWidth.put(height, ratio);
            }
            return ratio;
        }
    }

    private static int gcd(int a, int b) {
        // Euclid's algorithm, e.g. (1080, 1920) -> (1920, 1080) -> (1080, 840) -> ... -> 120.
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    public boolean matches(CameraSize size) {
        // Reduced the same way as in of(), so 1280x720 matches 16:9.
        int gcd = gcd(size.getWidth(), size.getHeight());
        int x = size.getWidth() / gcd;
        int y = size.getHeight() / gcd;
        return ratioWidth == x && ratioHeight == y;
    }

    /**
     * Returns the ratio of width to height.
     */
    public float getRatio() {
        return ratioWidth / (float) ratioHeight;
    }

    @Override
    public int compareTo(AspectRatio another) {
        if (equals(another)) {
            return 0;
        } else if (getRatio() - another.getRatio() > 0) {
            return 1;
        }
        return -1;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (this == o) {
            return true;
        }
        if (o instanceof AspectRatio) {
            AspectRatio spec = (AspectRatio) o;
            return ratioWidth == spec.ratioWidth && ratioHeight == spec.ratioHeight;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // assuming most sizes are <2^16, doing a rotate will give us perfect hashing
        return ratioHeight ^ ((ratioWidth << (Integer.SIZE / 2)) | (ratioWidth >>> (Integer.SIZE / 2)));
    }

    @Override
    public String toString() {
        return ratioWidth + ":" + ratioHeight;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ratioWidth);
        dest.writeInt(ratioHeight);
    }
}
