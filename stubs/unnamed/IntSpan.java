package unnamed;

import java.util.AbstractList;

/** Stand-in for kotlin's IntRange, from start up to but not including endExclusive. */
public final class IntSpan extends AbstractList<Integer> {
    public final int start;
    public final int endExclusive;

    public IntSpan(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public Integer get(int index) {
        return start + index;
    }

    @Override
    public int size() {
        return Math.max(0, endExclusive - start);
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(start, endExclusive);
    }
}
