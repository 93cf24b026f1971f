package unnamed;

/** Stand-in for androidx collection's IntList: size ints, read by index. */
public final class ItemProvider {
    public final int size;
    private final int[] items;

    public ItemProvider(int... items) {
        this.items = items.clone();
        this.size = items.length;
    }

    public int get(int index) {
        return items[index];
    }
}
