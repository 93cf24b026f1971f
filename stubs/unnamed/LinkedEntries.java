package unnamed;

import java.util.Arrays;

/**
 * Stand-in for the storage of an insertion-ordered collection: values in slots, and per slot a
 * link word packing the previous slot in bits 0-30 and the next in bits 31-61. Integer.MAX_VALUE
 * ends the chain; head is the first slot.
 */
public final class LinkedEntries {
    public static final long END = Integer.MAX_VALUE;
    public Object[] values = new Object[8];
    public long[] links = new long[8];
    public int head = Integer.MAX_VALUE;
    public int tail = Integer.MAX_VALUE;
    public int size;

    /** Appends value after the tail; returns its slot. */
    public int add(Object value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
            links = Arrays.copyOf(links, size * 2);
        }
        int slot = size++;
        values[slot] = value;
        links[slot] = (END << 31) | tail;
        if (tail == Integer.MAX_VALUE) {
            head = slot;
        } else {
            links[tail] = (links[tail] & 0x7fffffffL) | ((long) slot << 31);
        }
        tail = slot;
        return slot;
    }
}
