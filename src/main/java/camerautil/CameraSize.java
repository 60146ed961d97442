/*
 * Holds an immutable pixel width and height. Sizes are ordered by area and then by width, and two
 * sizes are equal when both dimensions match.
 */
package camerautil;

import androidx.annotation.NonNull;

/** A camera preview or picture size in px, ordered by area (then width). */
public class CameraSize implements Comparable<CameraSize> {

    private final int width;
    private final int height;

    public CameraSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    @Override
    public int compareTo(@NonNull CameraSize other) {
        // The area is computed as long because int products can overflow, as 50000 x 50000 does;
        // only the sign is returned.
        long diff = (long) width * height - (long) other.width * other.height;
        if (diff != 0) {
            return diff > 0 ? 1 : -1;
        }
        // Equal areas are ordered by width: 720x1280 sorts before 1280x720.
        return Integer.compare(width, other.width);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CameraSize && ((CameraSize) o).width == width && ((CameraSize) o).height == height;
    }

    @Override
    public int hashCode() {
        return width * 31 + height;
    }

    @NonNull
    @Override
    public String toString() {
        return width + "x" + height;
    }
}
