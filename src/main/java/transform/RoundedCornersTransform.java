/*
 * A Glide bitmap transformation that rounds corners by a fixed radius and gives Glide's caches a
 * key that includes that radius.
 */
package transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Rounds the corners by a radius in px, as Glide's (final) RoundedCorners does. */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "transform.RoundedCornersTransform";

    private final int roundingRadius;

    public RoundedCornersTransform(int roundingRadius) {
        this.roundingRadius = roundingRadius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored. The corners are cut from the bitmap at its given
        // size, drawing into a bitmap taken from the pool.
        return TransformationUtils.roundedCorners(pool, toTransform, roundingRadius);
    }

    @Override
    public boolean equals(Object o) {
        // Transforms with an equal radius are equal, so Glide can reuse a cached result made by
        // another instance with the same radius; hashCode follows the same rule.
        return o instanceof RoundedCornersTransform && ((RoundedCornersTransform) o).roundingRadius == roundingRadius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + roundingRadius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
        // The radius is added after the ID as four big-endian bytes, so a radius of 16 adds 00 00
        // 00 10 and each radius gets its own disk cache key.
        messageDigest.update(ByteBuffer.allocate(4).putInt(roundingRadius).array());
    }
}
