package unnamed;

/** A mark within a chapter: where it starts, in milliseconds, the key that playback seeks to; and whether it is the current one. */
public final class ItemEntry {
    public final long key;
    public final boolean selected;

    public ItemEntry(long key) {
        this(key, false);
    }

    public ItemEntry(long key, boolean selected) {
        this.key = key;
        this.selected = selected;
    }
}
