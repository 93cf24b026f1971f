package unnamed;

/** Stand-in for kotlin's number-to-text helpers. */
public final class NumberUtils {
    private NumberUtils() {
    }

    /** Throws unless the radix lies between Character.MIN_RADIX and Character.MAX_RADIX. */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
        return radix;
    }
}
