package util;

import android.content.Context;
import android.graphics.Bitmap;

import com.dorvivia.common.util.BitmapRotationTask;

/**
 * BitmapRotationTask under the name the A4 image screen uses: rotates by angle and mirrors by
 * scaleX/scaleY, writes the result to path and hands the path to the listener.
 */
public class ShapeModifier extends BitmapRotationTask {

    public interface ResultListener {
        void onFileReady(String path);
    }

    public ShapeModifier(Context context, Bitmap bitmap, float angle, float scaleX, float scaleY, String path,
                         boolean recycle, ResultListener listener) {
        super(context, bitmap, angle, scaleX, scaleY, path, recycle, listener::onFileReady);
    }
}
