package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

/**
 * Stand-in for a bounded queue over a ring buffer: count elements from startIndex on, wrapping
 * at capacity. Adding to a full buffer drops the oldest element.
 */
public class CircularBuffer extends AbstractCollection {
    public final Object[] buffer;
    public final int capacity;
    public int startIndex;
    public int count;

    public CircularBuffer(int capacity) {
        this.capacity = capacity;
        this.buffer = new Object[capacity];
    }

    @Override
    public boolean add(Object element) {
        if (count == capacity) {
            buffer[startIndex] = element;
            startIndex = (startIndex + 1) % capacity;
        } else {
            buffer[(startIndex + count) % capacity] = element;
            count++;
        }
        return true;
    }

    @Override
    public int size() {
        return count;
    }

    @Override
    public Iterator iterator() {
        return new QueueIterator(this);
    }
}
