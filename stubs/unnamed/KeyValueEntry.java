package unnamed;

import java.util.AbstractMap;

/** Stand-in for Guava's ImmutableEntry: a key and a value that cannot be changed. */
public final class KeyValueEntry extends AbstractMap.SimpleImmutableEntry {
    public final int kind;

    public KeyValueEntry(Object key, Object value) {
        this(0, key, value);
    }

    public KeyValueEntry(int kind, Object key, Object value) {
        super(key, value);
        this.kind = kind;
    }
}
