package unnamed;

import java.util.Set;

/**
 * Stand-in for Guava's RegularImmutableMultiset: the counts of its elements in an ObjectCountHashMap. Its
 * element set and entry set are FilteredCollectionViews over it.
 */
public final class ArrayCountingCollection extends CountingCollection {
    public final ObjectCountHashMap counts;
    private transient FilteredCollectionView elementSet;
    private transient FilteredCollectionView entrySet;

    public ArrayCountingCollection(ObjectCountHashMap counts) {
        this.counts = counts;
    }

    @Override
    public boolean contains(Object element) {
        return counts.get(element) > 0;
    }

    @Override
    public int size() {
        // Sums the counts on every call with plain int addition; Guava stores the total at
        // construction, saturated to Integer.MAX_VALUE.
        int size = 0;
        for (int i = 0; i < counts.size; i++) {
            size += counts.values[i];
        }
        return size;
    }

    @Override
    public Set distinctElements() {
        if (elementSet == null) {
            elementSet = new FilteredCollectionView(this, 1);
        }
        return elementSet;
    }

    @Override
    public Set entrySet() {
        if (entrySet == null) {
            entrySet = new FilteredCollectionView(this, 0);
        }
        return entrySet;
    }

    @Override
    public ReadOnlyIterator zeroIndexIterator() {
        return new ReadOnlyIterator() {
            int slot;
            int emitted;

            @Override
            public boolean hasNext() {
                while (slot < counts.size && emitted >= counts.values[slot]) {
                    slot++;
                    emitted = 0;
                }
                return slot < counts.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    IteratorErrors.throwNoSuchElement();
                }
                emitted++;
                return counts.keys[slot];
            }
        };
    }
}
