package unnamed;

import android.util.SparseArray;

/** Stand-in for emoji2's MetadataRepo.Node: the children by code point, and the glyph that ends here. */
public final class GlyphTrieNode {
    public SparseArray<GlyphTrieNode> children;
    public EmojiGlyph glyph;
}
