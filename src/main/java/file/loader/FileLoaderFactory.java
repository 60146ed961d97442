/*
 * Decoder that accepts any File source and wraps it in a FileFetcher resource, ignoring the
 * requested width, height and options.
 */
package file.loader;

import androidx.annotation.NonNull;

import java.io.File;

import image.pipeline.Options;
import image.pipeline.ResourceDecoder;

import com.bumptech.glide.load.engine.Resource;

public class FileLoaderFactory implements ResourceDecoder<File, File> {

  @Override
  public boolean handles(@NonNull File source, @NonNull Options options) {
    return true;
  }

  @Override
  public Resource<File> decode(@NonNull File source, int width, int height, @NonNull Options options) {
    return new FileFetcher(source);
  }
}
