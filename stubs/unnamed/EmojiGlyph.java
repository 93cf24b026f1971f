package unnamed;

/** Stand-in for emoji2's TypefaceEmojiRasterizer: a glyph found in the text, with its flags. */
public final class EmojiGlyph {
    public final int flags;

    public EmojiGlyph(int flags) {
        this.flags = flags;
    }
}
