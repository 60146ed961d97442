package image.pipeline;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.engine.Resource;

/**
 * An {@link Encoder} for {@link Resource}s that also chooses an {@link EncodeStrategy} from the
 * given options.
 *
 * @param <T> The type of the resource containing the data that will be written to a file.
 */
public interface EncoderProvider<T> extends Encoder<Resource<T>> {
  /**
   * Must not return null. The strategy is chosen on each call from the given options.
   */
  @NonNull
  EncodeStrategy getEncodeStrategy(@NonNull Options options);
}
