package unnamed;

/** Stand-in for androidx collection's MutableIntObjectMap. */
public class MutableIntObjectTable extends IntObjectTable {
    /** A removed slot's control byte: not full, yet lookups probe on past it. */
    static final long DELETED = 0xFEL;

    public Object put(int key, Object value) {
        Object old = table.put(key, value);
        sync();
        return old;
    }

    /** Removes the entry in the slot, as a walk over the slots finds it. */
    public Object removeValueAt(int slot) {
        Object old = table.values[slot];
        // A slot before an empty one ends no probe chain, so it can be empty again.
        int next = (slot + 1) % table.keys.length;
        boolean endsChain = HashMapTable.control(table.metadata, next) == HashMapTable.EMPTY;
        HashMapTable.setControl(table.metadata, slot, endsChain ? HashMapTable.EMPTY : DELETED);
        table.keys[slot] = null;
        table.values[slot] = null;
        table.size--;
        sync();
        return old;
    }
}
