/*
 * Pass-through transformation shared as one instance across all type parameters: transform returns
 * the given resource untouched and adds nothing to the disk cache key.
 */
package app.resource;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import image.pipeline.Transformation;

import com.bumptech.glide.load.engine.Resource;

public final class NoTransformation<T> implements Transformation<T> {
    private static final Transformation<?> INSTANCE = new NoTransformation<>();

    private NoTransformation() { }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> NoTransformation<T> getInstance() {
        // The unchecked cast holds because the instance keeps no state of type T.
        return (NoTransformation<T>) INSTANCE;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    @NonNull
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource,
                                 int outWidth, int outHeight) {
        return resource;
    }
}
