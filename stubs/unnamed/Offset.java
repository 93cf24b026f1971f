package unnamed;

/** Stand-in for Compose UI's Offset, boxed: x and y as floats packed in a long. */
public final class Offset {
    public final long packed;

    public Offset(long packed) {
        this.packed = packed;
    }

    private static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    private static float y(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** a minus b, component by component. */
    public static long minus(long a, long b) {
        return ComposeMath.packFloats(x(a) - x(b), y(a) - y(b));
    }
}
