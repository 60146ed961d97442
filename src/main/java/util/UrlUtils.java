package util;

import android.util.Patterns;

/** Checks of text typed into the label app (web address box, text fields). */
public class UrlUtils {

    protected UrlUtils() {
    }

    public static boolean isUrl(String text) {
        return text != null && Patterns.WEB_URL.matcher(text.trim()).matches();
    }

    /** True when the text holds a character outside the Basic Multilingual Plane or a symbol emoji. */
    public static boolean containsEmoji(String text) {
        if (text == null) {
            return false;
        }
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || (c >= 0x2600 && c <= 0x27BF)) {
                return true;
            }
        }
        return false;
    }
}
