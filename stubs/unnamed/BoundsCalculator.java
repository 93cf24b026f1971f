package unnamed;

/** Stand-in for a shared-bounds calculator: where an element's bounds go at a time. */
public interface BoundsCalculator {
    long boundsAt(long time, long start, long end);
}
