package ble;

import callback.IntCallback;
import driver.BlePrinterDriverBase;

/**
 * The A4 BLE printer: a 1616-dot head across 210 mm paper, pages 2300 dots long. A narrower paper
 * width (mm, through onValue) narrows the page.
 */
public class BlePrinterDriver extends BlePrinterDriverBase implements IntCallback {
    private static final int HEAD_DOTS = 1616;
    private static final int HEAD_MM = 210;
    private int paperMm = HEAD_MM;

    @Override
    public void onValue(int paperWidthMm) {
        if (paperWidthMm > 0) {
            paperMm = Math.min(paperWidthMm, HEAD_MM);
        }
    }

    @Override
    public int getFrameLength() {
        return HEAD_DOTS * paperMm / HEAD_MM;
    }

    @Override
    public int getLabelWidth() {
        return 2300;
    }

    @Override
    public int getLabelHeight() {
        return getFrameLength();
    }
}
