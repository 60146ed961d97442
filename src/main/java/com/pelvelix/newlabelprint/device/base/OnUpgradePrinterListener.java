/*
 * Printer upgrade events: start, integer progress, and a success or error outcome.
 */
package com.pelvelix.newlabelprint.device.base;

public interface OnUpgradePrinterListener {

    void onPrintStart();

    void onSuccess();

    void onError();

    void onProgress(int progress);

}
