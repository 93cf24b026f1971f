package unnamed;

/** Stand-in for emoji2's EmojiProcessor.EmojiProcessCallback: told of each emoji found, then asked for the result. */
public interface EmojiCallback {
    boolean handleEmoji(CharSequence source, int start, int end, EmojiGlyph glyph);

    Object result();
}
