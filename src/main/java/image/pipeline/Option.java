package image.pipeline;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;

import com.bumptech.glide.util.Preconditions;

/**
 * An immutable key class representing some piece of data and how that data should be used to update
 * a {@link java.security.MessageDigest} for use as an {@link Key}.
 *
 * @param <T> The type of the data included in the option.
 */
public final class Option<T> {
  /**
   * Options built by disk() and diskWithDefault() share this updater and add nothing to a digest.
   * Only memory() options with a real updater change the cache key.
   */
  private static final KeyUpdater<Object> EMPTY_UPDATER = new KeyUpdater<Object>() {
    @Override
    public void update(@NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  /**
   * Interface to allow an Option to update an internal {@link java.security.MessageDigest} for
   * usage as a disk cache key.
   *
   * @param <T> The type of the data used to update the {@link java.security.MessageDigest}.
   */
  public interface KeyUpdater<T> {
    void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
  }

  private final T defaultValue;
  private final KeyUpdater<T> updater;
  // Local cache for byte key.
  @Nullable private volatile byte[] keyBytes;
  private final String key;

  /**
   * Returns a {@link KeyUpdater} that does nothing.
   */
  @NonNull
  private static <T> KeyUpdater<T> emptyUpdater() {
    // This unchecked cast is harmless because the shared updater never reads its value.
    return (KeyUpdater<T>) EMPTY_UPDATER;
  }

  @NonNull
  public static <T> Option<T> disk(@NonNull String key) {
    return new Option<>(key, null, Option.<T>emptyUpdater());
  }

  @NonNull
  public static <T> Option<T> diskWithDefault(@NonNull String key, @NonNull T defaultValue) {
    return new Option<>(key, defaultValue, Option.<T>emptyUpdater());
  }

  @NonNull
  public static <T> Option<T> memory(@NonNull String key, @Nullable T defaultValue,
                                               @NonNull KeyUpdater<T> updater) {
    return new Option<>(key, defaultValue, updater);
  }

  private Option(@NonNull String key, @Nullable T defaultValue, @NonNull KeyUpdater<T> updater) {
    // The key must be non-empty. It alone decides equals and hashCode, so two Options with the
    // same key are equal even if their defaults or updaters differ.
    this.key = Preconditions.checkNotEmpty(key);
    this.defaultValue = defaultValue;
    this.updater = Preconditions.checkNotNull(updater);
  }

  @Nullable
  public T getDefaultValue() {
    return defaultValue;
  }

  @NonNull
  private byte[] getKeyBytes() {
    // Threads racing here may each encode the key, but they store equal bytes, so the volatile
    // write is enough.
    if (keyBytes == null) {
      keyBytes = key.getBytes(Key.CHARSET);
    }

    return keyBytes;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option) o;
      return key.equals(other.key);
    }
    return false;
  }

  public void updateDiskCacheKey(@NonNull T value, @NonNull MessageDigest messageDigest) {
    // The updater gets the encoded key as well as the value. What it writes to the digest is up to
    // the updater.
    updater.update(getKeyBytes(), value, messageDigest);
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    return "Option{" +
        "key='" + key + '\'' +
        '}';
  }
}
