package app.download;

import k8.a_2;

public class BarcodeFormatMapper {

    /**
     * Codes 0, 5 and 10 give AZTEC, DATA_MATRIX and PDF_417; every other code, including unknown
     * ones, falls back to QR_CODE.
     */
    public static a_2 matrixFormatOf(int type) {
        return type != 0 ? type != 5 ? type != 10 ? a_2.QR_CODE : a_2.PDF_417 : a_2.DATA_MATRIX : a_2.AZTEC;
    }

    /**
     * Unknown codes fall through to CODABAR rather than failing; only 15 yields UPC_E.
     */
    public static a_2 linearFormatOf(int type) {
        if (type == 2) {
            return a_2.CODE_39;
        }
        if (type == 3) {
            return a_2.CODE_93;
        }
        if (type == 4) {
            return a_2.CODE_128;
        }
        if (type == 6) {
            return a_2.EAN_8;
        }
        if (type == 7) {
            return a_2.EAN_13;
        }
        if (type == 8) {
            return a_2.ITF;
        }
        if (type == 14) {
            return a_2.UPC_A;
        }
        if (type != 15) {
            return a_2.CODABAR;
        }
        return a_2.UPC_E;
    }
}
