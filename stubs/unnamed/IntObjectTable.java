package unnamed;

/**
 * Stand-in for androidx collection's IntObjectMap: int keys to values, in HashMapTable's
 * open-addressing layout, which callers walk through metadata and values.
 */
public class IntObjectTable {
    final HashMapTable table = new HashMapTable();
    public long[] metadata = table.metadata;
    public Object[] values = table.values;

    public Object get(int key) {
        return table.get(key);
    }

    public int getSize() {
        return table.size;
    }
}
