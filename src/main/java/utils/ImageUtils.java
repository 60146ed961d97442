package utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

/** Bitmap helpers of the label app. */
public class ImageUtils {

    private ImageUtils() {
    }

    /** Re-encodes the bitmap as JPEG of the given quality; recycles the source when asked. */
    public static Bitmap compressBitmap(int quality, Bitmap bitmap, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled()) {
            return bitmap;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        byte[] bytes = out.toByteArray();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (recycle && result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }
}
