package unnamed;

/** Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback: told of each emoji found, then asked for the result. */
public interface EmojiCallback extends MatchCallback {
    boolean handleEmoji(CharSequence source, int start, int end, EmojiGlyph glyph);

    /** emoji2 calls it handleEmoji; the processor's name hands on to it. */
    @Override
    default boolean onMatch(CharSequence text, int start, int end, EmojiGlyph glyph) {
        return handleEmoji(text, start, end, glyph);
    }
}
