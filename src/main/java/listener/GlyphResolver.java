package listener;

/** The label editor's name for codec.GlyphResolver. */
public interface GlyphResolver extends codec.GlyphResolver {
}
