package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Objects;

/**
 * Stand-in for a collection library's array set: distinct elements in the first count slots of
 * an array, in insertion order. Each change adds 32 to modCount, which its NodeIterator counts on.
 */
public class ArrayBackedSet extends AbstractSet {
    public Object[] array = new Object[4];
    public int count;
    public int modCount;

    public Object[] elements() {
        return array;
    }

    public int indexOf(Object element) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(array[i], element)) {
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
    public boolean add(Object element) {
        if (indexOf(element) >= 0) {
            return false;
        }
        if (count == array.length) {
            array = java.util.Arrays.copyOf(array, count * 2);
        }
        array[count++] = element;
        modCount += 32;
        return true;
    }

    /** Removes element; the later elements move down one slot to fill the gap. */
    @Override
    public boolean remove(Object element) {
        int index = indexOf(element);
        if (index < 0) {
            return false;
        }
        System.arraycopy(array, index + 1, array, index, count - index - 1);
        array[--count] = null;
        modCount += 32;
        return true;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Iterator iterator() {
        return new NodeIterator(this);
    }
}
