package unnamed;

/** Stand-in for emoji2's TypefaceEmojiRasterizer: a glyph found in the text, its flags and its metadata. */
public final class EmojiGlyph {
    public int flags;
    private final GlyphMetadata metadata;

    public EmojiGlyph(int flags, GlyphMetadata metadata) {
        this.flags = flags;
        this.metadata = metadata;
    }

    public GlyphMetadata metadata() {
        return metadata;
    }
}
