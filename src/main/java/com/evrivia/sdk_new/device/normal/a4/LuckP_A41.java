/*
 * A4 device with a fixed 1616 by 2301 page that prints one bitmap repeatedly. printFolder sends
 * the bitmap, then calls itself with the next index from the stop-job callback until printNum is
 * reached, and finally notifies allEndCallback.
 */
package com.evrivia.sdk_new.device.normal.a4;

import android.graphics.Bitmap;

import com.evrivia.sdk_new.callback.ResultCallback;
import com.evrivia.sdk_new.device.normal.base.BaseA4Device;

public class LuckP_A41 extends BaseA4Device {
    @Override
    public int getA4PrintWidth() {
        return 1616;
    }

    @Override
    public int getA4PrintHeight() {
        return 2301;
    }

    @Override
    public int getPrintMaxWidth() {
        return 1616;
    }

    @Override
    public void printFolder(Bitmap bitmap, int printIndex, int printNum, ResultCallback<Integer> allEndCallback) {
        // Prints the next page once the current one finishes, until printNum is reached
        ResultCallback printCallback = new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer i) {
                // With printIndex 1 and printNum 3, the bitmap is sent at indexes 1, 2 and 3
                // before success is reported.
                if (printIndex < printNum) {
                    printFolder(bitmap, printIndex + 1, printNum, allEndCallback);
                } else {
                    if (allEndCallback != null) {
                        allEndCallback.onSuccess(1);
                    }
                }
            }

            @Override
            public void onFail() {
                if (allEndCallback != null) {
                    allEndCallback.onFail();
                }
            }
        };
        // A null or recycled bitmap sends nothing, so neither callback fires.
        if (bitmap != null && !bitmap.isRecycled()) {
            enablePrinterLuck();
            printerWakeupLuck();
            sendBitmap(bitmap);
            printerPositionLuck();
            stopPrintJobLuck(printCallback);
        }
    }
}
