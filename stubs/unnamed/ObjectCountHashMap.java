package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Guava's ObjectCountHashMap: distinct keys with an int count each, in insertion
 * order. keys holds the keys and values their counts, in the first size slots.
 */
public final class ObjectCountHashMap {
    public Object[] keys = new Object[4];
    public int[] values = new int[4];
    public int size;

    public int indexOf(Object key) {
        for (int i = 0; i < size; i++) {
            if (java.util.Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The count of key, 0 when absent. */
    public int get(Object key) {
        int index = indexOf(key);
        return index < 0 ? 0 : values[index];
    }

    /** Makes room for capacity keys. */
    public void ensureCapacity(int capacity) {
        if (capacity > keys.length) {
            keys = Arrays.copyOf(keys, capacity);
            values = Arrays.copyOf(values, capacity);
        }
    }

    /** Sets the count of key (the count comes first), adding the key when absent; returns the old count. */
    public int put(int count, Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            int old = values[index];
            values[index] = count;
            return old;
        }
        if (size == keys.length) {
            ensureCapacity(Math.max(size + 1, keys.length * 2));
        }
        keys[size] = key;
        values[size] = count;
        size++;
        return 0;
    }
}
