package unnamed;

/** Stand-in for a lazy layout's line record: the first indices and offsets of its lines. */
public final class ColorSet {
    public final int[] indices;
    public final int[] offsets;
    public final boolean reversed;

    public ColorSet(int[] indices, int[] offsets, boolean reversed) {
        this.indices = indices;
        this.offsets = offsets;
        this.reversed = reversed;
    }
}
