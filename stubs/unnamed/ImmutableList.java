package unnamed;

import java.util.AbstractList;

/** Stand-in name: Guava's ImmutableList, as a copy that cannot change, over Guava's own. */
public final class ImmutableList extends AbstractList<Object> {
    public static final ImmutableList EMPTY = new ImmutableList(com.google.common.collect.ImmutableList.of());
    private final com.google.common.collect.ImmutableList<Object> items;

    private ImmutableList(com.google.common.collect.ImmutableList<Object> items) {
        this.items = items;
    }

    /** Guava's RegularImmutableMap.create: the map of the first size key and value pairs of the array. */
    public static java.util.Map fromArray(int size, Object[] keysAndValues, Object unused) {
        com.google.common.collect.ImmutableMap.Builder<Object, Object> map = com.google.common.collect.ImmutableMap.builder();
        for (int index = 0; index < size; index++) {
            map.put(keysAndValues[2 * index], keysAndValues[2 * index + 1]);
        }
        return map.buildOrThrow();
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
