/*
 * The constructor passes its five arguments unchanged to util.ImageSaveTask, so all saving
 * behaviour comes from that class.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;

/** util.ImageSaveTask imported under this package name. */
public class ImageSaveTask extends util.ImageSaveTask {

    public ImageSaveTask(Context context, Bitmap bitmap, String path, boolean recycle, util.ImageSaveTask.SaveListener listener) {
        super(context, bitmap, path, recycle, listener);
    }
}
