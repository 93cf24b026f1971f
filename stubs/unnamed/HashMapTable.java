package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * Stand-in for a collection library's open-addressing hash map. Slot i's control byte is byte
 * i % 8 of metadata[i / 8]: below 128 a full slot (7 bits of the key's hash), EMPTY an empty one.
 * The capacity is 2^n - 1 slots and metadata has (capacity + 1) / 8 + 1 words: the last group
 * holds 7 slots, and the word after it is a sentinel. CompressedKeyEmitter walks the full slots
 * in this layout.
 */
public class HashMapTable {
    public static final long EMPTY = 0x80L;
    public static final long ALL_EMPTY = 0x8080808080808080L;
    public long[] metadata;
    public Object[] keys;
    public Object[] values;
    public int size;

    public HashMapTable() {
        allocate(7);
    }

    final void allocate(int capacity) {
        metadata = newMetadata(capacity);
        keys = new Object[capacity];
        values = new Object[capacity];
    }

    static long[] newMetadata(int capacity) {
        long[] metadata = new long[(capacity + 1) / 8 + 1];
        Arrays.fill(metadata, ALL_EMPTY);
        return metadata;
    }

    static long control(long[] metadata, int slot) {
        return (metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xffL;
    }

    static void setControl(long[] metadata, int slot, long value) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xffL << shift)) | (value << shift);
    }

    /** The slot of key, or the negated free slot to put it in (a removed one first), minus one. */
    static int find(long[] metadata, Object[] keys, Object key) {
        int capacity = keys.length;
        int hash = Objects.hashCode(key) * 0x9E3779B9;
        int free = -1;
        for (int probe = 0, slot = (hash >>> 7) % capacity; probe < capacity; probe++, slot = (slot + 1) % capacity) {
            long control = control(metadata, slot);
            if (control == EMPTY) {
                return -(free >= 0 ? free : slot) - 1;
            }
            if (control >= 128) {
                free = free >= 0 ? free : slot;
            } else if (Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
        if (free >= 0) {
            return -free - 1;
        }
        throw new IllegalStateException("table is full");
    }

    public Object get(Object key) {
        int slot = find(metadata, keys, key);
        return slot >= 0 ? values[slot] : null;
    }

    public Object put(Object key, Object value) {
        if ((size + 1) * 8 > keys.length * 7) {
            HashMapTable grown = new HashMapTable();
            grown.allocate(keys.length * 2 + 1);
            for (int i = 0; i < keys.length; i++) {
                if (control(metadata, i) < 128) {
                    grown.put(keys[i], values[i]);
                }
            }
            metadata = grown.metadata;
            keys = grown.keys;
            values = grown.values;
        }
        int slot = find(metadata, keys, key);
        if (slot >= 0) {
            Object old = values[slot];
            values[slot] = value;
            return old;
        }
        slot = -slot - 1;
        setControl(metadata, slot, (Objects.hashCode(key) * 0x9E3779B9) & 0x7f);
        keys[slot] = key;
        values[slot] = value;
        size++;
        return null;
    }
}
