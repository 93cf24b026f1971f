package unnamed;

import java.util.Arrays;

/**
 * Stand-in for Guava's ObjectCountHashMap: distinct keys with an int count each, in insertion
 * order. a holds the keys and b their counts, in the first c slots.
 */
public final class k73 {
    public Object[] a = new Object[4];
    public int[] b = new int[4];
    public int c;

    public int indexOf(Object key) {
        for (int i = 0; i < c; i++) {
            if (java.util.Objects.equals(a[i], key)) {
                return i;
            }
        }
        return -1;
    }

    /** The count of key, 0 when absent. */
    public int b(Object key) {
        int index = indexOf(key);
        return index < 0 ? 0 : b[index];
    }

    /** Makes room for capacity keys. */
    public void d(int capacity) {
        if (capacity > a.length) {
            a = Arrays.copyOf(a, capacity);
            b = Arrays.copyOf(b, capacity);
        }
    }

    /** Sets the count of key, adding the key when absent; returns the old count. */
    public int e(int count, Object key) {
        int index = indexOf(key);
        if (index >= 0) {
            int old = b[index];
            b[index] = count;
            return old;
        }
        if (c == a.length) {
            d(Math.max(c + 1, a.length * 2));
        }
        a[c] = key;
        b[c] = count;
        c++;
        return 0;
    }
}
