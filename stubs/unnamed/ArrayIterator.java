package unnamed;

import java.util.Iterator;

/** Stand-in name: kotlin's array iterator, over kotlin's own (ArrayIteratorKt.iterator). */
public final class ArrayIterator implements Iterator {
    private final Iterator iterator;

    public ArrayIterator(Object[] array) {
        this.iterator = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
