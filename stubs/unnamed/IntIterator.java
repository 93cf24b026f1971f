package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stand-in for kotlin's IntProgressionIterator; hasMore says whether nextInt has a value left. */
public final class IntIterator implements Iterator<Integer> {
    private final int endExclusive;
    private int next;
    public boolean hasMore;

    /**
     * The end is exclusive and the step is one; kotlin's takes an inclusive last and a step.
     */
    public IntIterator(int start, int endExclusive) {
        this.next = start;
        this.endExclusive = endExclusive;
        this.hasMore = start < endExclusive;
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next++;
        hasMore = next < endExclusive;
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }
}
