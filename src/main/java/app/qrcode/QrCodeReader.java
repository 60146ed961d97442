package app.qrcode;

import java.util.List;
import java.util.Map;

import k8.a_2;
import k8.c_2;
import k8.d_2;
import k8.h_2;
import k8.k_2;
import k8.n_2;
import k8.p_2;
import k8.q_2;
import k8.r_2;

import n9.e_2;
import n9.i_2;

import q8.b_2;
import q8.g_2;

/**
 * 二维码识别器
 */
public class QrCodeReader implements n_2 {

    private static final r_2[] EMPTY_POINTS = new r_2[0];

    private final e_2 decoder = new e_2();

    /**
     * Locates and decodes a QR code in an image.
     *
     * @return the decode result with its metadata
     */
    @Override
    public final p_2 a(c_2 image, Map<k8.e_2, ?> hints)
            throws k_2, d_2, h_2 {
        q8.e_2 decoderResult;
        r_2[] points;
        // Only the presence of the PURE_BARCODE key matters, not its value. This path reads the
        // image directly and reports no result points.
        if (hints != null && hints.containsKey(k8.e_2.PURE_BARCODE)) {
            b_2 bits = extractPureBits(image.a());
            decoderResult = decoder.c(bits, hints);
            points = EMPTY_POINTS;
        } else {
            g_2 detectorResult = new o9.c_2(image.a()).e(hints);
            decoderResult = decoder.c(detectorResult.a(), hints);
            points = detectorResult.b();
        }

        if (decoderResult.d() instanceof i_2) {
            ((i_2) decoderResult.d()).a(points);
        }

        // Later metadata is added only when the decoder supplied it, except the symbology
        // identifier, which is always set.
        p_2 result = new p_2(decoderResult.i(), decoderResult.e(), points, a_2.QR_CODE);
        List<byte[]> byteSegments = decoderResult.a();
        if (byteSegments != null) {
            result.h(q_2.BYTE_SEGMENTS, byteSegments);
        }
        String ecLevel = decoderResult.b();
        if (ecLevel != null) {
            result.h(q_2.ERROR_CORRECTION_LEVEL, ecLevel);
        }
        if (decoderResult.j()) {
            result.h(q_2.STRUCTURED_APPEND_SEQUENCE, decoderResult.g());
            result.h(q_2.STRUCTURED_APPEND_PARITY, decoderResult.f());
        }
        result.h(q_2.SYMBOLOGY_IDENTIFIER, "]Q" + decoderResult.h());
        return result;
    }

    @Override
    public void reset() {

    }

    /**
     * This method detects a code in a "pure" image -- that is, pure monochrome image
     * which contains only an unrotated, unskewed, image of a code, with some white border
     * around it.
     */
    private static b_2 extractPureBits(b_2 image) throws k_2 {

        int[] leftTopBlack = image.k();
        int[] rightBottomBlack = image.g();

        if (leftTopBlack == null || rightBottomBlack == null) {
            throw k_2.a();
        }

        float moduleSize = computeModuleSize(leftTopBlack, image);

        int top = leftTopBlack[1];
        int bottom = rightBottomBlack[1];
        int left = leftTopBlack[0];
        int right = rightBottomBlack[0];
        // The two corners must enclose a non-empty area, otherwise there is nothing to read.
        if (left >= right || top >= bottom) {
            throw k_2.a();
        }
        if (bottom - top != right - left) {
            // Special case, where bottom-right module wasn't black so we found something else in the last row
            // Assume it's a square, so use height as the width
            right = left + (bottom - top);
            if (right >= image.l()) {
                // Abort if that would not make sense -- off image
                throw k_2.a();
            }
        }

        // Example: left 10, right 109 and a module size of 4.0 give round(100 / 4) = 25 modules.
        // The height is computed the same way.
        int matrixWidth = Math.round((right - left + 1) / moduleSize);
        int matrixHeight = Math.round((bottom - top + 1) / moduleSize);
        if (matrixWidth <= 0 || matrixHeight <= 0) {
            throw k_2.a();
        }
        if (matrixHeight != matrixWidth) {
            // Only possibly decode square regions
            throw k_2.a();
        }

        // Push in the "border" by half the module width so that we start
        // sampling in the middle of the module. Just in case the image is a
        // little off, this will help recover.
        int nudge = (int) (moduleSize / 2.0f);
        top += nudge;
        left += nudge;

        // But careful that this does not sample off the edge
        // "right" is the farthest-right valid pixel location -- right+1 is not necessarily
        // This is positive by how much the inner x loop below would be too large
        int nudgedTooFarRight = left + (int) ((matrixWidth - 1) * moduleSize) - right;
        // With the numbers above, the nudge is 2 and 12 + 96 - 109 = -1, so no shift back is
        // needed.
        if (nudgedTooFarRight > 0) {
            if (nudgedTooFarRight > nudge) {
                // Neither way fits; abort
                throw k_2.a();
            }
            // Shift back by no more than the nudge, so the last column sample stays inside the
            // symbol.
            left -= nudgedTooFarRight;
        }
        // See logic above
        int nudgedTooFarDown = top + (int) ((matrixHeight - 1) * moduleSize) - bottom;
        if (nudgedTooFarDown > 0) {
            if (nudgedTooFarDown > nudge) {
                // Neither way fits; abort
                throw k_2.a();
            }
            top -= nudgedTooFarDown;
        }

        // Now just read off the bits
        b_2 bits = new b_2(matrixWidth, matrixHeight);
        for (int y = 0; y < matrixHeight; y++) {
            int iOffset = top + (int) (y * moduleSize);
            for (int x = 0; x < matrixWidth; x++) {
                // Each module is sampled once, at the nudged origin plus its index times the
                // module size.
                if (image.f(left + (int) (x * moduleSize), iOffset)) {
                    bits.o(x, y);
                }
            }
        }
        return bits;
    }

    private static float computeModuleSize(int[] leftTopBlack, b_2 image) throws k_2 {
        int height = image.i();
        int width = image.l();
        int x = leftTopBlack[0];
        int y = leftTopBlack[1];
        boolean inBlack = true;
        int transitions = 0;
        // Walks diagonally from the top-left black pixel, counting colour changes up to the fifth.
        // For example, a fifth change 21 pixels along gives a module size of 3.0.
        while (x < width && y < height) {
            if (inBlack != image.f(x, y)) {
                if (++transitions == 5) {
                    break;
                }
                inBlack = !inBlack;
            }
            x++;
            y++;
        }
        // Reaching the image edge before the fifth change means no module size can be measured.
        if (x == width || y == height) {
            throw k_2.a();
        }
        // the span up to the fifth color change is taken as 7 modules wide
        return (x - leftTopBlack[0]) / 7.0f;
    }
}
