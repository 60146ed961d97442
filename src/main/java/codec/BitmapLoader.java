package codec;

import android.graphics.drawable.Drawable;

public interface BitmapLoader {
    /** Loads the image of an element from its path or url. */
    Drawable load(String path);
}
