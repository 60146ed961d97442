/*
 * Applies a fixed, ordered list of transformations one after another, feeding each result into the
 * next. It also combines their disk cache keys in the same order. Equality and hash depend on that
 * ordered list, so the same transformations in another order count as different.
 */
package image.pipeline;

import android.content.Context;

import androidx.annotation.NonNull;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;

import com.bumptech.glide.load.engine.Resource;

/**
 * Chains multiple {@link Transformation}s together.
 */
public class MultiTransformation<T> implements Transformation<T> {
  private final Collection<? extends Transformation<T>> transformations;

  @SafeVarargs
  public MultiTransformation(@NonNull Transformation<T>...  transformations) {
    // At least one transformation is required, so an empty chain is rejected.
    if (transformations.length == 0) {
      throw new IllegalArgumentException("MultiTransformation must contain at least one"
              + " Transformation");
    }

    this.transformations = Arrays.asList(transformations);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Each transformation writes to the digest in list order, so reordering the chain changes the
    // cache key.
    for (Transformation<T> transformation : transformations) {
      transformation.updateDiskCacheKey(messageDigest);
    }
  }

  @NonNull
  @Override
  public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outputWidth,
                               int outputHeight) {
    Resource<T> previous = resource;
    for (Transformation<T> transformation : transformations) {
      Resource<T> transformed = transformation.transform(context, previous, outputWidth, outputHeight);
      // Intermediate results that are neither the input nor the new result are no longer needed.
      if (previous != null && !previous.equals(resource) && !previous.equals(transformed)) {
        previous.recycle();
      }
      previous = transformed;
    }
    return previous;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof MultiTransformation) {
      MultiTransformation<?> other = (MultiTransformation<?>) o;
      return transformations.equals(other.transformations);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return transformations.hashCode();
  }
}
