package unnamed;

/** Stand-in for kotlin's IntRange, from start up to but not including endExclusive: an Iterable, no Collection, so a list sized by it takes the default size. */
public final class IntSpan implements Iterable<Integer> {
    public final int start;
    public final int endExclusive;

    public IntSpan(int start, int endExclusive) {
        this.start = start;
        this.endExclusive = endExclusive;
    }

    @Override
    public IntIterator iterator() {
        return new IntIterator(start, endExclusive);
    }
}
