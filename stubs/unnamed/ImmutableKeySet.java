package unnamed;

/** Stand-in for Guava's ImmutableMapKeySet: the keys of an ImmutableMap, in its entry order. */
public final class ImmutableKeySet extends ImmutableSet {
    public final ImmutableMap map;

    public ImmutableKeySet(ImmutableMap map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size();
    }

    @Override
    public boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public boolean isFixedSize() {
        return true;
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
                return ((java.util.Map.Entry) entries.next()).getKey();
            }
        };
    }
}
