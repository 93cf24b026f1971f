package unnamed;

/** Stand-in for Compose's packing helpers. */
public final class ComposeMath {
    private ComposeMath() {
    }

    /** Two floats in a long, x in the high 32 bits. */
    public static long packFloats(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    /** Compose's updateChangedFlags: the changed bits as a caller passes them on. */
    public static int updateFlags(int flags) {
        int lowMask = 0x09249249;
        int highMask = lowMask << 1;
        int lowBits = flags & lowMask;
        int highBits = flags & highMask;
        return (flags & ~(lowMask | highMask)) | lowBits | (highBits >> 1) | ((lowBits << 1) & highBits);
    }
}
