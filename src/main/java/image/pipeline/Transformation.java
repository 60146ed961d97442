package image.pipeline;

import com.bumptech.glide.load.Key;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for transforming loaded resources.
 */
public interface Transformation<T> extends Key {

  /**
   * Returns the transformed resource.
   *
   * @param context  A context.
   * @param resource  The resource that will be transformed.
   * @param outWidth The desired width.
   * @param outHeight The desired height.
   */
  @NonNull
  Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight);

}
