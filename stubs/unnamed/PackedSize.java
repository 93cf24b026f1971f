package unnamed;

/** Stand-in for Compose UI's Size, boxed: width and height floats packed in a long. */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }

    public long getPackedSize() {
        return packed;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    public static boolean sameAs(long a, long b) {
        return a == b;
    }
}
