package unnamed;

/**
 * Stand-in for Compose's Color: a colour packed in a long as Compose packs an sRGB colour, the
 * 32-bit ARGB in the upper half.
 */
public final class ll2 {
    private ll2() {
    }

    /** Color(argb). */
    public static long d(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }

    /** kotlin's roundToInt, which compiled code also calls through this name. */
    public static int X(float value) {
        return Math.round(value);
    }
}
