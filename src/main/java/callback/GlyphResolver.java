/*
 * Implementers supply encodeContent and encodeMatrix; the defaults route codec.GlyphResolver's
 * normalizeContent and encodePattern to them, with content and type unchanged.
 */
package callback;

/**
 * The receipt editor's spelling of codec.GlyphResolver (encodeContent/encodeMatrix).
 */
public interface GlyphResolver extends codec.GlyphResolver {
    String encodeContent(String content, int type);

    boolean[][] encodeMatrix(String content, int type);

    @Override
    default String normalizeContent(String content, int type) {
        return encodeContent(content, type);
    }

    @Override
    default boolean[][] encodePattern(String content, int type) {
        return encodeMatrix(content, type);
    }
}
