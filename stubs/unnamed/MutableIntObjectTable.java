package unnamed;

/** Stand-in for androidx collection's MutableIntObjectMap. */
public class MutableIntObjectTable extends IntObjectTable {
    public Object put(int key, Object value) {
        Object old = table.put(key, value);
        metadata = table.metadata;
        values = table.values;
        return old;
    }
}
