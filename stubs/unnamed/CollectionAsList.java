package unnamed;

/** Stand-in for Guava's ImmutableAsList: the elements of an immutable collection as a list. */
public final class CollectionAsList extends ReadOnlyList {
    public final ImmutableCollection collection;
    private final Object[] elements;

    public CollectionAsList(ImmutableCollection collection) {
        this.collection = collection;
        if (collection instanceof FilteredCollectionView) {
            // A multiset's element and entry sets iterate through this list, so it reads their
            // multiset's counts rather than iterating them.
            FilteredCollectionView view = (FilteredCollectionView) collection;
            ObjectCountHashMap counts = ((ArrayCountingCollection) view.source).counts;
            Object[] elements = new Object[counts.size];
            for (int i = 0; i < counts.size; i++) {
                elements[i] = view.kind == 0 ? new CountedEntry(counts.keys[i], counts.values[i]) : counts.keys[i];
            }
            this.elements = elements;
            return;
        }
        // toArray walks the collection's iterator, which is its zeroIndexIterator.
        this.elements = collection.toArray();
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public boolean contains(Object element) {
        return collection.contains(element);
    }

    @Override
    public boolean isFixedSize() {
        return collection.isFixedSize();
    }
}
