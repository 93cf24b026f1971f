package unnamed;

/** A mark within a chapter: where it starts, in milliseconds, the key that playback seeks to. */
public final class ItemEntry {
    public final long key;

    public ItemEntry(long key) {
        this.key = key;
    }
}
