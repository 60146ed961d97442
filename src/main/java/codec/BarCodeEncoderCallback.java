package codec;

public interface BarCodeEncoderCallback {
    /** Content as the linear code of this type accepts it. */
    String normalizeContent(String content, int type);

    /** Bars of the code, true = black module. */
    boolean[] encodePattern(String content, int type);
}
