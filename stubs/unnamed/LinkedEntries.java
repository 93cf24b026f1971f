package unnamed;

/**
 * Stand-in for the storage of an insertion-ordered collection: values in slots, and per slot a
 * link word packing the previous slot in bits 0-30 and the next in bits 31-61. Integer.MAX_VALUE
 * ends the chain; head is the first slot.
 */
public final class LinkedEntries {
    public Object[] values = new Object[8];
    public long[] links = new long[8];
    public int head = Integer.MAX_VALUE;
}
