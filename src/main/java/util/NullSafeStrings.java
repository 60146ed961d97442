package util;

/**
 * Null-safe text: a null string becomes the empty string.
 */
public final class NullSafeStrings {

    private NullSafeStrings() {
    }

    public static String orEmpty(String text) {
        return text == null ? "" : text;
    }
}
