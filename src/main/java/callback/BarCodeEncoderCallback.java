/*
 * Implementers supply encodeContent and encodeBits; the defaults route
 * codec.BarCodeEncoderCallback's normalizeContent and encodePattern to them, with content and type
 * unchanged.
 */
package callback;

/**
 * The receipt editor's spelling of codec.BarCodeEncoderCallback (encodeContent/encodeBits).
 */
public interface BarCodeEncoderCallback extends codec.BarCodeEncoderCallback {
    String encodeContent(String content, int type);

    boolean[] encodeBits(String content, int type);

    @Override
    default String normalizeContent(String content, int type) {
        return encodeContent(content, type);
    }

    @Override
    default boolean[] encodePattern(String content, int type) {
        return encodeBits(content, type);
    }
}
