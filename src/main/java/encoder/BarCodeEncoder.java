package encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.OneDimensionalCodeWriter;
import com.google.zxing.oned.UPCEWriter;

/**
 * Linear barcodes over ZXing: the text as the format takes it (EAN/UPC get their check digit) and
 * the bars as booleans, true = black module, without quiet zone. Callers name the two steps in
 * several ways (encode/normalizeContent/encodeContent/formatContents and
 * toModules/encodePattern/encodeBits).
 */
public class BarCodeEncoder {

    /** Content completed for the format: EAN-13 (12 digits), EAN-8 (7) and UPC-A (11) get the check digit. */
    public String normalizeContent(String content, BarcodeFormat format) {
        if (content == null || !content.matches("\\d+")) {
            return content;
        }
        if ((format == BarcodeFormat.EAN_13 && content.length() == 12)
                || (format == BarcodeFormat.EAN_8 && content.length() == 7)
                || (format == BarcodeFormat.UPC_A && content.length() == 11)) {
            return content + checkDigit(content);
        }
        return content;
    }

    /** GS1 mod-10 check digit: weights 3,1,3... from the rightmost digit. */
    static int checkDigit(String digits) {
        int sum = 0;
        boolean three = true;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            sum += three ? d * 3 : d;
            three = !three;
        }
        return (10 - sum % 10) % 10;
    }

    public String encode(String content, BarcodeFormat format) {
        return normalizeContent(content, format);
    }

    public String encodeContent(String content, BarcodeFormat format) {
        return normalizeContent(content, format);
    }

    public String formatContents(String content, BarcodeFormat format) {
        return normalizeContent(content, format);
    }

    /** Bars of the (normalized) content. */
    public boolean[] encodePattern(String content, BarcodeFormat format) {
        if (format == BarcodeFormat.UPC_A) {
            // UPC-A is EAN-13 with a leading 0.
            return new EAN13Writer().encode("0" + content);
        }
        return writerFor(format).encode(content);
    }

    public boolean[] encodeBits(String content, BarcodeFormat format) {
        return encodePattern(content, format);
    }

    public boolean[] toModules(String content, BarcodeFormat format) {
        return encodePattern(content, format);
    }

    private static OneDimensionalCodeWriter writerFor(BarcodeFormat format) {
        switch (format) {
            case CODE_39:
                return new Code39Writer();
            case CODE_93:
                return new Code93Writer();
            case EAN_8:
                return new EAN8Writer();
            case EAN_13:
                return new EAN13Writer();
            case ITF:
                return new ITFWriter();
            case UPC_E:
                return new UPCEWriter();
            case CODABAR:
                return new CodaBarWriter();
            case CODE_128:
            default:
                return new Code128Writer();
        }
    }
}
