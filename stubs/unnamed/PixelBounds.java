package unnamed;

/** Stand-in for Compose UI's IntRect: left, top, right and bottom in pixels. */
public final class PixelBounds {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PixelBounds(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /** The centre as an IntOffset: x in the high 32 bits, y in the low. */
    public long center() {
        return IntOffsets.pack((left + right) / 2, (top + bottom) / 2);
    }
}
