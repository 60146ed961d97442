/*
 * Builds the bitmap for one print pass once DitherProcessor is ready, then sends it to the
 * printer. It first moves the sticker panel to the page or number being printed and renders the
 * panel. It then scales the result to the printer's width, converts it to black and white, and
 * rotates it when the printer asks for that. The activity's printListener goes along with the job
 * for the printer's replies.
 */
package com.pelvelix.newlabelprint.print;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import com.pelvelix.newlabelprint.device.base.PrinterManager;

import app.imaging.BitmapProcessCallback;
import app.imaging.DitherProcessor;

class PrintJobCallback implements BitmapProcessCallback {
    final PrintLabelActivity activity;

    PrintJobCallback(PrintLabelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        Bitmap rotated;
        // The previous pass's bitmap is recycled before printBitmap is replaced.
        if (activity.printBitmap != null && !activity.printBitmap.isRecycled()) {
            activity.printBitmap.recycle();
        }
        // give the panel time to redraw the current page before exporting it
        if (activity.hasStickers) {
            activity.showSticker(activity.pageIndex);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (activity.hasNumberSticker) {
            // The count of passes already printed picks the number on this label, so the first
            // copy uses index 0, the second index 1, and so on.
            activity.stickerPanel.setNumberStickerIndex(activity.printedCount);
            try {
                Thread.sleep(300);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        rotated = activity.stickerPanel.renderBitmap(false);
        // The target width is the label width times 12 on a custom printer and times 8 otherwise,
        // capped at the printer maximum; a label width of 40 gives 320, or 480 on a custom
        // printer.
        int scale = activity.labelWidth * (PrinterManager.getInstance().isCustomPrinter() ? 12 : 8);
        int maxWidth = PrinterManager.getInstance().getLabelMaxWidth();
        if (scale > maxWidth) {
            scale = maxWidth;
        }
        float scaleFactor = scale * 1f / rotated.getWidth();
        Bitmap resizedBitmap = DitherProcessor.getInstance().resize(rotated, (int) (rotated.getWidth() * scaleFactor), (int) (rotated.getHeight() * scaleFactor));
        rotated.recycle();
        if (resizedBitmap != null && !resizedBitmap.isRecycled()) {
            activity.printBitmap = activity.printMode == 0 ? DitherProcessor.getInstance().autoExposure(resizedBitmap) : DitherProcessor.getInstance().threshold(resizedBitmap, 128);
            // The converter may hand back its input, so the input is recycled only when a distinct
            // bitmap came back; otherwise the bitmap about to be printed would be freed.
            if (activity.printBitmap != resizedBitmap) {
                resizedBitmap.recycle();
            }
            if (PrinterManager.getInstance().shouldRotate()) {
                Matrix matrix = new Matrix();
                matrix.postRotate(270);
                // createBitmap can return its source, so the old bitmap is recycled only when a
                // new one was made.
                rotated = Bitmap.createBitmap(activity.printBitmap, 0, 0, activity.printBitmap.getWidth(), activity.printBitmap.getHeight(), matrix, true);
                if (rotated != activity.printBitmap) {
                    activity.printBitmap.recycle();
                }
                activity.printBitmap = rotated;
            }
        }
        activity.dismissLoading();
        if (activity.printBitmap != null && !activity.printBitmap.isRecycled()) {
            // With number stickers each copy is its own one-copy job, because every copy carries a
            // different number; otherwise printNum copies are requested in one job.
            PrinterManager.getInstance().printBitmapSafe(activity.printBitmap, activity.hasNumberSticker ? 1 : activity.printNum, activity.printListener);
        }
    }

    @Override
    public void onError(int code) {

    }
}
