package unnamed;

/** Stand-in for Compose UI's Offset, boxed. */
public final class PositionBox {
    public final long packed;

    public PositionBox(long packed) {
        this.packed = packed;
    }
}
