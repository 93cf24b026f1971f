package unnamed;

/**
 * Stand-in for androidx collection's IntObjectMap: int keys to values, in HashMapTable's
 * open-addressing layout, which callers walk through metadata, keys and values.
 */
public class IntObjectTable {
    final HashMapTable table = new HashMapTable();
    public long[] metadata = table.metadata;
    public int[] keys = new int[table.keys.length];
    public Object[] values = table.values;

    public Object get(int key) {
        return table.get(key);
    }

    /** Takes the table's arrays again after it changed, with the keys as ints. */
    void sync() {
        metadata = table.metadata;
        values = table.values;
        if (keys.length != table.keys.length) {
            keys = new int[table.keys.length];
        }
        for (int slot = 0; slot < table.keys.length; slot++) {
            Object key = table.keys[slot];
            keys[slot] = key == null ? 0 : (Integer) key;
        }
    }
}
