package unnamed;

/** Stand-in for Compose UI's Offset, boxed, as a press callback receives it. */
public final class TimeValue {
    public final long packed;

    public TimeValue(long packed) {
        this.packed = packed;
    }
}
