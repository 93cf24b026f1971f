package unnamed;

/** Stand-in for a keyed item of a lazy layout with its size. */
public final class SizedEntry {
    public final int key;
    public final int size;

    public SizedEntry(int key, int size) {
        this.key = key;
        this.size = size;
    }
}
