package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Guava's ImmutableMap.Builder: collects entries in order and builds an ImmutableMap
 * of them. build(true) refuses two entries with the same key.
 */
public final class ImmutableMapBuilder {
    public final List entries;

    public ImmutableMapBuilder(int expectedSize) {
        entries = new ArrayList(expectedSize);
    }

    public ImmutableMapBuilder put(Object key, Object value) {
        // A null key or value throws a NullPointerException with no message, where Guava's message
        // names the entry.
        entries.add(new KeyValueEntry(java.util.Objects.requireNonNull(key), java.util.Objects.requireNonNull(value)));
        return this;
    }

    public ImmutableMapBuilder putAll(Collection newEntries) {
        for (Object entry : newEntries) {
            put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
        }
        return this;
    }

    public ImmutableMap build(boolean throwIfDuplicateKeys) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (Object element : entries) {
            Map.Entry entry = (Map.Entry) element;
            if (map.put(entry.getKey(), entry.getValue()) != null && throwIfDuplicateKeys) {
                // The message names only the key, where Guava's names both clashing entries.
                throw new IllegalArgumentException("Multiple entries with same key: " + entry.getKey());
            }
        }
        return new RegularImmutableMap(map);
    }

    /** An ImmutableMap over a private LinkedHashMap that nothing else holds. */
    static final class RegularImmutableMap extends ImmutableMap {
        final java.util.LinkedHashMap map;

        RegularImmutableMap(java.util.LinkedHashMap map) {
            this.map = map;
        }

        @Override
        public Object get(Object key) {
            return map.get(key);
        }

        @Override
        public int size() {
            return map.size();
        }

        @Override
        public ImmutableEntrySet createEntrySet() {
            return new ImmutableEntrySet() {
                @Override
                public ImmutableMap map() {
                    return RegularImmutableMap.this;
                }

                @Override
                public ReadOnlyIterator zeroIndexIterator() {
                    java.util.Iterator entries = map.entrySet().iterator();
                    return new ReadOnlyIterator() {
                        @Override
                        public boolean hasNext() {
                            return entries.hasNext();
                        }

                        @Override
                        public Object next() {
                            Map.Entry entry = (Map.Entry) entries.next();
                            return new KeyValueEntry(entry.getKey(), entry.getValue());
                        }
                    };
                }
            };
        }

        @Override
        public ImmutableKeySet createKeySet() {
            return new ImmutableKeySet(this);
        }

        @Override
        public ImmutableCollection createValues() {
            return ReadOnlyList.copyOf(map.values().toArray());
        }
    }
}
