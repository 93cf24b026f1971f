/*
 * An abstract read-only Map base class. Subclasses supply get, size and factories for the entry
 * set, key set and values. This class builds each view on first use and caches it in a transient
 * field, so views are rebuilt after deserialization. Every mutator throws
 * UnsupportedOperationException. copyOf reuses an existing unsorted ImmutableMap and copies
 * anything else through ImmutableMapBuilder.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public abstract class ImmutableMap implements Map, Serializable {
    /**
     * Each cache is filled lazily without locking, so concurrent first calls may each build a
     * view, and the last write is the one that stays.
     */
    public transient ImmutableSet entrySetCache;
    public transient ImmutableSet keySetCache;
    public transient ImmutableCollection valuesCache;

    public static ImmutableMap copyOf(Map map) {
        // A SortedMap is copied even when it is already an ImmutableMap.
        if ((map instanceof ImmutableMap) && !(map instanceof SortedMap)) {
            return (ImmutableMap) map;
        }
        Set entrySet = map.entrySet();
        // The entry count is used as the builder's initial size.
        int size = entrySet instanceof Collection ? ((Collection) entrySet).size() : 4;
        ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(size);
        immutableMapBuilder.putAll(entrySet);
        return immutableMapBuilder.build(true);
    }

    @Override // java.util.Map
    public final void clear() {
        throw new UnsupportedOperationException();
    }

    public abstract ImmutableEntrySet createEntrySet();

    public abstract ImmutableKeySet createKeySet();

    public abstract ImmutableCollection createValues();

    @Override
    public final boolean containsKey(Object obj) {
        // A key counts as present exactly when get returns non-null.
        return get(obj) != null;
    }

    public final boolean containsValue(Object obj) {
        return valuesView().contains(obj);
    }

    public ImmutableCollection valuesView() {
        ImmutableCollection immutableCollection = this.valuesCache;
        if (immutableCollection == null) {
            ImmutableCollection createValues = createValues();
            this.valuesCache = createValues;
            return createValues;
        }
        return immutableCollection;
    }

    @Override
    public final Set entrySet() {
        ImmutableSet immutableSet = this.entrySetCache;
        if (immutableSet != null) {
            return immutableSet;
        }
        ImmutableEntrySet createEntrySet = createEntrySet();
        this.entrySetCache = createEntrySet;
        return createEntrySet;
    }

    @Override
    public final boolean equals(Object obj) {
        return MapHelpers.mapEquals(obj, this);
    }

    @Override // java.util.Map
    public final Object getOrDefault(Object key, Object defaultValue) {
        Object value = get(key);
        // The default is also returned when get yields null for a key.
        return value != null ? value : defaultValue;
    }

    @Override
    public final int hashCode() {
        ImmutableSet immutableSet = this.entrySetCache;
        if (immutableSet != null) {
            // The hash is recomputed from the entry set on every call; only the entry set itself
            // is cached.
            return ResultUtils.setHashCode(immutableSet);
        }
        ImmutableSet createEntrySet = createEntrySet();
        this.entrySetCache = createEntrySet;
        return ResultUtils.setHashCode(createEntrySet);
    }

    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final Set keySet() {
        ImmutableSet immutableSet = this.keySetCache;
        if (immutableSet != null) {
            return immutableSet;
        }
        ImmutableKeySet createKeySet = createKeySet();
        this.keySetCache = createKeySet;
        return createKeySet;
    }

    @Override // java.util.Map
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final void putAll(Map map) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.Map
    public final Object remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final String toString() {
        int size = size();
        ArgumentChecks.checkNonnegative("size", size);
        // The capacity guess is 8 chars per entry, computed in long so a large size cannot
        // overflow int, and capped at 2^30. For example, size 3 gives 24, and 200,000,000 entries
        // give 1073741824.
        StringBuilder sb = new StringBuilder((int) Math.min(size * 8L, 1073741824L));
        sb.append('{');
        boolean first = true;
        for (Map.Entry entry : (Set<Map.Entry>) entrySet()) {
            // Writes the separator before every entry except the first, so {a=1, b=2} has no
            // trailing comma.
            if (!first) {
                sb.append(", ");
            }
            sb.append(entry.getKey());
            sb.append('=');
            sb.append(entry.getValue());
            first = false;
        }
        sb.append('}');
        return sb.toString();
    }

    @Override // java.util.Map
    public Collection values() {
        return valuesView();
    }

    @Override
    public abstract Object get(Object obj);
}
