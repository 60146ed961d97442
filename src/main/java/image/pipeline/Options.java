package image.pipeline;

import com.bumptech.glide.load.Key;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.bumptech.glide.util.CachedHashCodeArrayMap;

import java.security.MessageDigest;

/**
 * A class for holding a set of {@link Option} and their associated values.
 */
public final class Options implements Key {
  /**
   * Entries are keyed by Option, whose equality is its key string. Setting a second Option with
   * the same key replaces the first entry.
   */
  private final ArrayMap<Option<?>, Object> values = new CachedHashCodeArrayMap<>();

  @SuppressWarnings("unchecked")
  private static <T> void updateEntry(@NonNull Option<T> option, @NonNull Object value, @NonNull MessageDigest messageDigest) {
     option.updateDiskCacheKey((T) value, messageDigest);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    // Each entry feeds the digest through its own Option's updater. Entries whose option uses the
    // empty updater contribute nothing.
    for (int i = 0; i < values.size(); i++) {
      Option<?> key = values.keyAt(i);
      Object value = values.valueAt(i);
      updateEntry(key, value, messageDigest);
    }
  }

  /**
   * Returns the value set for an option, or its default value.
   *
   * @param option The Option to get the set value for.
   * @param <T>  The type of the Option's value.
   * @return The value set for the Option, or the Option's default value if no value has been set.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public <T> T get(@NonNull Option<T> option) {
    // containsKey is checked instead of testing for null, so a stored null still overrides the
    // option's default.
    return values.containsKey(option) ? (T) values.get(option) : option.getDefaultValue();
  }

  /**
   * Copies all values from the given {@link Options} into this {@link Options} object, overwriting
   * values already set for the same options.
   *
   * @param other The Options to copy values from.
   */
  public void putAll(@NonNull Options other) {
    // Entries from other replace entries with equal options here. Entries found only in this
    // object stay.
    values.putAll((androidx.collection.SimpleArrayMap<Option<?>, Object>) other.values);
  }

  @NonNull
  public <T> Options set(@NonNull Option<T> option, @NonNull T value) {
    // Returns this so that several set calls can be chained.
    values.put(option, value);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Options) {
      Options other = (Options) o;
      return values.equals(other.values);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return values.hashCode();
  }

  @Override
  public String toString() {
    return "Options{" +
        "values=" + values +
        '}';
  }
}
