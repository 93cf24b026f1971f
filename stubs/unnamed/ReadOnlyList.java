package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

/** Stand-in for Guava's ImmutableList: an immutable collection with list order and equality. */
public abstract class ReadOnlyList extends ImmutableCollection implements List {

    /** A list over a copy of elements. */
    public static ReadOnlyList copyOf(Object[] elements) {
        // Guava's ImmutableList.copyOf throws NullPointerException on a null element, while this
        // stub copies the array as is, nulls included.
        Object[] copy = elements.clone();
        return new ReadOnlyList() {
            @Override
            public Object get(int index) {
                return copy[index];
            }

            @Override
            public int size() {
                return copy.length;
            }
        };
    }

    @Override
    public ReadOnlyIterator zeroIndexIterator() {
        return listIterator(0);
    }

    @Override
    public boolean isFixedSize() {
        return false;
    }

    @Override
    public ReadOnlyList listView() {
        return this;
    }

    @Override
    public ReadOnlyListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public ReadOnlyListIterator listIterator(int index) {
        if (index < 0 || index > size()) {
            throw new IndexOutOfBoundsException(String.valueOf(index));
        }
        return new ReadOnlyListIterator(this, index);
    }

    @Override
    public int indexOf(Object element) {
        for (int i = 0; i < size(); i++) {
            if (java.util.Objects.equals(get(i), element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int lastIndexOf(Object element) {
        for (int i = size() - 1; i >= 0; i--) {
            if (java.util.Objects.equals(get(i), element)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean contains(Object element) {
        return indexOf(element) >= 0;
    }

    @Override
    public List subList(int from, int to) {
        // Guava gives a view and throws IndexOutOfBoundsException for bad bounds. This stub copies
        // through Arrays.copyOfRange instead, so a to past size() pads the copy with nulls, and
        // inverted or out-of-range bounds throw IllegalArgumentException or
        // ArrayIndexOutOfBoundsException.
        return copyOf(Arrays.copyOfRange(toArray(), from, to));
    }

    @Override
    public Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(int index, java.util.Collection elements) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List) || ((List) other).size() != size()) {
            return false;
        }
        ListIterator theirs = ((List) other).listIterator();
        for (Object element : this) {
            if (!java.util.Objects.equals(element, theirs.next())) {
                return false;
            }
        }
        return true;
    }

    /** List.hashCode's hash, which Arrays.hashCode gives for the elements in list order. */
    @Override
    public int hashCode() {
        return Arrays.hashCode(toArray());
    }
}
