package unnamed;

import java.util.ListIterator;

/** Stand-in for Guava's UnmodifiableListIterator over an ImmutableList, from a given index. */
public final class ReadOnlyListIterator extends ReadOnlyIterator implements ListIterator {
    public final ReadOnlyList list;
    public int position;

    /**
     * Guava's indexed list iterator throws IndexOutOfBoundsException for a start outside 0 to
     * size, but this stub accepts any position unchecked.
     */
    public ReadOnlyListIterator(ReadOnlyList list, int position) {
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            IteratorErrors.throwNoSuchElement();
        }
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            IteratorErrors.throwNoSuchElement();
        }
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
