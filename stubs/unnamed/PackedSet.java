package unnamed;

/** Stand-in for a collection library's open-addressing hash set, in HashMapTable's layout. */
public class PackedSet {
    public long[] metadata;
    public Object[] elements;

    public PackedSet() {
        HashMapTable table = new HashMapTable();
        metadata = table.metadata;
        elements = table.keys;
    }
}
