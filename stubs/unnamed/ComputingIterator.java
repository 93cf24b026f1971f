package unnamed;

import java.util.Iterator;

/**
 * Stand-in for Guava's AbstractIterator: computeNext either puts the next element in nextValue
 * and sets state to 1, or sets state to 2 at the end. State 0 means not computed yet.
 */
public abstract class ComputingIterator implements Iterator {
    public int state;
    public Object nextValue;

    public abstract void computeNext();

    @Override
    public final boolean hasNext() {
        if (state == 0) {
            computeNext();
        }
        return state == 1;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            IteratorErrors.throwNoSuchElement();
        }
        state = 0;
        Object value = nextValue;
        nextValue = null;
        return value;
    }
}
