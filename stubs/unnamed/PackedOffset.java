package unnamed;

/** Stand-in for Compose UI's Offset, boxed: x and y as floats packed in a long. */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
