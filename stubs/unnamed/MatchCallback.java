package unnamed;

/** Stand-in for emoji2's EmojiProcessCallback: told of each match, it says whether to go on, and gives the result. */
public interface MatchCallback {
    boolean onMatch(CharSequence text, int start, int end, EmojiGlyph glyph);

    Object result();
}
