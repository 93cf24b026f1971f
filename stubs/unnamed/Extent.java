package unnamed;

/** Stand-in for the extent of an integer size: from no size (min) to the size itself (max). */
public final class Extent {
    public final long min;
    public final long max;

    public Extent(long size) {
        this.min = 0L;
        this.max = size;
    }
}
