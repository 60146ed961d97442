package image.pipeline;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * An interface for decoding resources.
 *
 * @param <T> The type of the raw resource to be decoded (e.g. an InputStream).
 * @param <Z> The type of the resource returned after decoding (e.g. a Bitmap).
 */
public interface ResourceDecoder<T, Z> {
  /**
   * Returns true if the given source can be decoded, and false otherwise.
   *
   * @param source The raw data to decode (e.g. an InputStream).
   * @param options The set of options to apply when decoding.
   */
  boolean handles(@NonNull T source, @NonNull Options options) throws IOException;

  /**
   * Returns a new resource decoded from the given input or null if the decoder is unable to decode a
   * resource from the given input.
   *
   * @param source The raw resource to decode (e.g. a File).
   * @param outWidth The ideal width of the resulting resource.
   * @param outHeight The ideal height of the resulting resource.
   * @param options The set of options to apply when decoding.
   * @return A new resource.
   */
  @Nullable
  Resource<Z> decode(@NonNull T source, int outWidth, int outHeight, @NonNull Options options) throws IOException;
}
