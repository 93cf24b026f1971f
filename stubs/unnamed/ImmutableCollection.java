package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

/**
 * Stand-in for Guava's ImmutableCollection: a collection that refuses every change. Subclasses
 * give zeroIndexIterator (Guava's iterator), size and contains; listView is the list of the
 * elements in iteration order, built once.
 */
public abstract class ImmutableCollection extends AbstractCollection implements ReadOnlyCollection {
    private transient ReadOnlyList listCache;

    public abstract ReadOnlyIterator zeroIndexIterator();

    @Override
    public final Iterator iterator() {
        return zeroIndexIterator();
    }

    public final ReadOnlyIterator unmodifiableIterator() {
        return zeroIndexIterator();
    }

    /** Copies the elements into array from offset on and returns the offset after the last. */
    public int indexIn(int offset, Object[] array) {
        for (Object element : this) {
            array[offset++] = element;
        }
        return offset;
    }

    /** True when this is a view of part of a larger collection (Guava's isPartialView). */
    public abstract boolean isFixedSize();

    public ReadOnlyList listView() {
        ReadOnlyList list = listCache;
        if (list == null) {
            list = asListView();
            listCache = list;
        }
        return list;
    }

    public ReadOnlyList asListView() {
        return ReadOnlyList.copyOf(toArray());
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
