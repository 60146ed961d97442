package printer;

import callback.IntCallback;

/**
 * The L3, an L series label printer whose print width follows the paper width in mm (onValue,
 * 56 mm unless set), at 8 dots/mm, up to its 576-dot head.
 */
public class L3Printer extends LPrinter implements IntCallback {
    private static final int HEAD_DOTS = 576;
    private int paperMm = 56;

    @Override
    public void onValue(int paperWidthMm) {
        if (paperWidthMm > 0) {
            paperMm = paperWidthMm;
        }
    }

    @Override
    public int getFrameLength() {
        return Math.min(HEAD_DOTS, paperMm * 8);
    }

    @Override
    public int computeSamplesPerFrame() {
        return HEAD_DOTS;
    }
}
