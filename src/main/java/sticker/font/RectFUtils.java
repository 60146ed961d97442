/*
 * Computes an axis-aligned bounding rectangle from a flat array of x,y pairs, rounding each
 * coordinate to one decimal place first.
 */
package sticker.font;

import android.graphics.RectF;

import androidx.annotation.NonNull;

public class RectFUtils {
    /**
     * Set the bounds from the point array
     */
    public static void setBoundsFromPoints(@NonNull RectF bounds, @NonNull float[] points) {
        float left, top, right, bottom;
        left = top = Float.POSITIVE_INFINITY;
        right = bottom = Float.NEGATIVE_INFINITY;
        // Starting at index 1 and stepping by 2 pairs each y with the x before it, so an odd
        // trailing value is ignored. An empty array leaves infinite bounds, which sort then swaps.
        for (int i = 1; i < points.length; i += 2) {
            float x = points[i - 1];
            float y = points[i];

            // Round to one decimal place to handle precision issues
            x = Math.round(x * 10) / 10f;
            // For example, 3.14 becomes Math.round(31.4) = 31, then 31 / 10f = 3.1.
            y = Math.round(y * 10) / 10f;
            left = Math.min(x, left);
            top = Math.min(y, top);
            right = Math.max(x, right);
            bottom = Math.max(y, bottom);
        }
        bounds.left = left;
        bounds.right = right;
        bounds.top = top;
        bounds.bottom = bottom;
        bounds.sort();
    }
}
