package unnamed;

/** Stand-in for the bounds of an integer size's animation: its lowest and highest values and extent. */
public final class SizeBounds {
    public final long min;
    public final long max;
    public final Extent extent;

    public SizeBounds(long min, long max, Extent extent) {
        this.min = min;
        this.max = max;
        this.extent = extent;
    }
}
