package unnamed;

/** Stand-in for a collection library's open-addressing hash set, in HashMapTable's layout. */
public class PackedSet {
    public long[] metadata;
    public Object[] elements;
    private final HashMapTable table = new HashMapTable();

    public PackedSet() {
        sync();
    }

    private void sync() {
        metadata = table.metadata;
        elements = table.keys;
    }
}
