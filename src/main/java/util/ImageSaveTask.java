package util;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorvivia.common.util.BitmapSaveTask;

/**
 * BitmapSaveTask under the name the label screens use: writes the bitmap (JPEG for "...jpg", else
 * PNG) in the background, recycles it when asked, and hands the path to the listener.
 */
public class ImageSaveTask extends BitmapSaveTask {

    public interface SaveListener {
        void onSaved(String path);
    }

    public ImageSaveTask(Context context, Bitmap bitmap, String path, boolean recycle, SaveListener listener) {
        super(context, bitmap, path, recycle, listener::onSaved);
    }
}
