package encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

/**
 * 2D codes (QR, Data Matrix, Aztec, PDF417) over ZXing: the modules as rows of booleans, true =
 * black, one entry per module and no quiet zone. Callers name the steps in several ways
 * (encode/normalizeContent/encodeContent/formatContents and toModules/encodePattern/encodeMatrix).
 */
public class QrCodeEncoder {

    /** 2D codes take any text, so the content stays as it is. */
    public String normalizeContent(String content, BarcodeFormat format) {
        return content;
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

    /** Module rows, [y][x]; an empty array when the content cannot be encoded in the format. */
    public boolean[][] encodePattern(String content, BarcodeFormat format) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, 0, 0, hints);
            boolean[][] modules = new boolean[matrix.getHeight()][matrix.getWidth()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    modules[y][x] = matrix.get(x, y);
                }
            }
            return modules;
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return new boolean[0][0];
        }
    }

    public boolean[][] encodeMatrix(String content, BarcodeFormat format) {
        return encodePattern(content, format);
    }

    public boolean[][] toModules(String content, BarcodeFormat format) {
        return encodePattern(content, format);
    }
}
