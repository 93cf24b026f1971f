package unnamed;

import java.util.Set;

/**
 * Stand-in for Guava's RegularImmutableMultiset: the counts of its elements in a k73 table. Its
 * element set and entry set are FilteredCollectionViews over it.
 */
public final class ArrayCountingCollection extends CountingCollection {
    public final k73 counts;
    private transient FilteredCollectionView elementSet;
    private transient FilteredCollectionView entrySet;

    public ArrayCountingCollection(k73 counts) {
        this.counts = counts;
    }

    @Override
    public boolean contains(Object element) {
        return counts.b(element) > 0;
    }

    @Override
    public int size() {
        int size = 0;
        for (int i = 0; i < counts.c; i++) {
            size += counts.b[i];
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
                while (slot < counts.c && emitted >= counts.b[slot]) {
                    slot++;
                    emitted = 0;
                }
                return slot < counts.c;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    IteratorErrors.throwNoSuchElement();
                }
                emitted++;
                return counts.a[slot];
            }
        };
    }
}
