package codec;

public interface GlyphResolver {
    /** Content as the 2D code of this type accepts it. */
    String normalizeContent(String content, int type);

    /** Modules of the code, true = black. */
    boolean[][] encodePattern(String content, int type);
}
