package unnamed;

/** Stand-in for Compose UI's Offset, boxed: x and y as floats packed in a long. */
public final class w73 {
    public final long packed;

    public w73(long packed) {
        this.packed = packed;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** a minus b, component by component. */
    public static long d(long a, long b) {
        return ComposeMath.packFloats(x(a) - x(b), y(a) - y(b));
    }
}
