package unnamed;

import java.util.AbstractList;

/** Stand-in for Guava's empty ImmutableList as Media3's items hold it. */
public final class ImmutableItems extends AbstractList<Object> {
    public static final ImmutableItems EMPTY = new ImmutableItems();

    private ImmutableItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index);
    }

    @Override
    public int size() {
        return 0;
    }
}
