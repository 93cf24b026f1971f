/*
 * Flattens a multimap view into one KeyValueEntry per value, walking the backing map's entry set
 * and, for each key, its value collection.
 */
package unnamed;

import java.util.Map;
import java.util.Objects;

public final class FlatMapIterator extends ReadOnlyIterator {
    public Object currentKey;
    public ReadOnlyIterator innerIterator;
    public final ReadOnlyIterator outerIterator;

    public FlatMapIterator(MultimapView multimap) {
        ImmutableMap map = multimap.backingMap;
        ImmutableSet entries = map.entrySetCache;
        if (entries == null) {
            // build the entry set once and cache it on the map
            entries = map.createEntrySet();
            map.entrySetCache = entries;
        }
        this.outerIterator = entries.unmodifiableIterator();
        this.currentKey = null;
        // Starting with an empty inner iterator makes the first next call pull the first key.
        this.innerIterator = FrozenIterators.EMPTY;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.innerIterator.hasNext() || this.outerIterator.hasNext();
    }

    @Override // java.util.Iterator
    public final Object next() {
        // When the current key's values run out, moves to the next map entry and its collection.
        // For example, a→[1,2], b→[3] yields (a,1), (a,2), (b,3).
        if (!this.innerIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) this.outerIterator.next();
            this.currentKey = entry.getKey();
            this.innerIterator = ((ImmutableCollection) entry.getValue()).unmodifiableIterator();
        }
        Object key = this.currentKey;
        Objects.requireNonNull(key);
        return new KeyValueEntry(key, this.innerIterator.next());
    }
}
