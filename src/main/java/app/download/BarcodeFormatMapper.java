/*
 * Maps integer type codes to ZXing barcode formats, with one method for two-dimensional symbols
 * and one for one-dimensional ones; each falls back to a default format for any code it does not
 * list.
 */
package app.download;

import com.google.zxing.BarcodeFormat;

public class BarcodeFormatMapper {

    public static BarcodeFormat matrixFormatOf(int type) {
        // 0 gives AZTEC, 5 DATA_MATRIX, 10 PDF_417, and any other value QR_CODE.
        return type != 0 ? type != 5 ? type != 10 ? BarcodeFormat.QR_CODE : BarcodeFormat.PDF_417 : BarcodeFormat.DATA_MATRIX : BarcodeFormat.AZTEC;
    }

    public static BarcodeFormat linearFormatOf(int type) {
        if (type == 2) {
            return BarcodeFormat.CODE_39;
        }
        if (type == 3) {
            return BarcodeFormat.CODE_93;
        }
        if (type == 4) {
            return BarcodeFormat.CODE_128;
        }
        if (type == 6) {
            return BarcodeFormat.EAN_8;
        }
        if (type == 7) {
            return BarcodeFormat.EAN_13;
        }
        if (type == 8) {
            return BarcodeFormat.ITF;
        }
        if (type == 14) {
            return BarcodeFormat.UPC_A;
        }
        // Every unlisted code other than 15 lands here, so 0 or 99 yields CODABAR.
        if (type != 15) {
            return BarcodeFormat.CODABAR;
        }
        return BarcodeFormat.UPC_E;
    }
}
