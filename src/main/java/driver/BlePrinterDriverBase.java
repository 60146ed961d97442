package driver;

import android.graphics.Bitmap;

import app.media.MediaOptions;
import callback.ResultCallback;

/**
 * Driver of the BLE page printers: pages of getLabelWidth() by getLabelHeight() dots.
 */
public abstract class BlePrinterDriverBase extends MediaOptions {

    public abstract int getLabelWidth();

    public abstract int getLabelHeight();

    /**
     * Prints copies of a page without feeds; success carries the number of copies.
     */
    public void printLabelImage(Bitmap bitmap, int copies, ResultCallback<Integer> callback) {
        printCopies(bitmap, copies, 0, 0, callback);
    }
}
