package unnamed;

/** Stand-in for emoji2's ProcessorSm: where a candidate sequence stands in the glyph trie. */
public final class GlyphMatcher {
    private static final int VARIATION_SELECTOR_EMOJI = 0xFE0F;
    private final GlyphTrieNode root;
    public int state = 1;
    public GlyphTrieNode node;
    public GlyphTrieNode matchedNode;
    public int depth;
    public int lastCodePoint;

    public GlyphMatcher(GlyphTrieNode root) {
        this.root = root;
        this.node = root;
    }

    public void reset() {
        state = 1;
        node = root;
        depth = 0;
    }

    /** A one-code-point match shows as an emoji only when the emoji variation selector follows it. */
    public boolean isPresentation() {
        return lastCodePoint == VARIATION_SELECTOR_EMOJI;
    }
}
