package unnamed;

/** Stand-in for an item's place in a lazy layout: its index, offset and size, kept current. */
public final class ItemOffset {
    public final int index;
    public int offset;
    public int size;

    public ItemOffset(int index, int offset, int size) {
        this.index = index;
        this.offset = offset;
        this.size = size;
    }
}
