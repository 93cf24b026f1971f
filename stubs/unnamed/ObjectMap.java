/*
 * Finds keys by scanning every slot rather than hashing and probing as MutableScatterMap does, and
 * grows only when no slot is free, not at the library's load limit.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for androidx.collection's MutableScatterMap: keys and values in slots that the metadata
 * marks full (see ScatterLayout), so that loops over keys and metadata walk it as the library's
 * own; also a java.util.Map. Written in Java because a Kotlin map cannot have a field named keys.
 */
public final class ObjectMap extends AbstractMap<Object, Object> {
    public Object[] keys = new Object[7];
    public Object[] values = new Object[7];
    public long[] metadata = ScatterLayout.metadataFor(7);

    private int indexOf(Object key) {
        for (int index = 0; index < keys.length; index++) {
            if (ScatterLayout.isFull(metadata, index) && Objects.equals(keys[index], key)) {
                return index;
            }
        }
        return -1;
    }

    private int firstFree() {
        for (int index = 0; index < keys.length; index++) {
            if (!ScatterLayout.isFull(metadata, index)) {
                return index;
            }
        }
        return -1;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public Object get(Object key) {
        int index = indexOf(key);
        return index < 0 ? null : values[index];
    }

    @Override
    public Object put(Object key, Object value) {
        int found = indexOf(key);
        if (found >= 0) {
            Object old = values[found];
            values[found] = value;
            return old;
        }
        int slot = firstFree();
        if (slot < 0) {
            List<Entry<Object, Object>> entries = new ArrayList<>(entrySet());
            int capacity = ScatterLayout.grownCapacity(keys.length);
            keys = new Object[capacity];
            values = new Object[capacity];
            metadata = ScatterLayout.metadataFor(capacity);
            for (Entry<Object, Object> entry : entries) {
                put(entry.getKey(), entry.getValue());
            }
            slot = firstFree();
        }
        keys[slot] = key;
        values[slot] = value;
        // A full slot gets metadata 0 here, where the library stores the low seven bits of the
        // key's hash.
        ScatterLayout.setByte(metadata, slot, 0L);
        return null;
    }

    @Override
    public Object remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        Object old = values[index];
        keys[index] = null;
        values[index] = null;
        // This writes 0x80, which in the library's encoding means Empty, while MutableScatterMap
        // marks a removed slot Deleted.
        ScatterLayout.setByte(metadata, index, 0x80L);
        return old;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        List<Entry<Object, Object>> entries = new ArrayList<>();
        for (int index = 0; index < keys.length; index++) {
            if (ScatterLayout.isFull(metadata, index)) {
                entries.add(new SimpleEntry<>(keys[index], values[index]));
            }
        }
        return new AbstractSet<Entry<Object, Object>>() {
            @Override
            public Iterator<Entry<Object, Object>> iterator() {
                Iterator<Entry<Object, Object>> iterator = entries.iterator();
                return new Iterator<Entry<Object, Object>>() {
                    private Entry<Object, Object> last;

                    @Override
                    public boolean hasNext() {
                        return iterator.hasNext();
                    }

                    @Override
                    public Entry<Object, Object> next() {
                        last = iterator.next();
                        return last;
                    }

                    @Override
                    public void remove() {
                        ObjectMap.this.remove(last.getKey());
                    }
                };
            }

            @Override
            public int size() {
                return entries.size();
            }
        };
    }
}
