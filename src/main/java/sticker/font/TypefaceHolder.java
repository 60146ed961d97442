/*
 * Lazily created, double-checked singleton that exposes a final Typeface, which the private
 * constructor assigns null.
 */
package sticker.font;

import android.graphics.Typeface;

public class TypefaceHolder {

    private final Typeface typeface ;
    private static volatile TypefaceHolder instance;

    private TypefaceHolder() {

        typeface = null;
    }

    public static TypefaceHolder getInstance() {
        // Because the instance field is volatile, a thread that passes the unlocked check sees a
        // fully constructed holder.
        if (instance == null) {
            synchronized (TypefaceHolder.class) {
                if (instance == null) {
                    instance = new TypefaceHolder();
                }
            }
        }
        return instance;
    }

    public Typeface getTypeface() {
        return typeface;
    }

}
