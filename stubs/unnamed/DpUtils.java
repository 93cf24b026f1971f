package unnamed;

/** Stand-in for Compose UI's Dp helpers. */
public final class DpUtils {
    private DpUtils() {
    }

    /** Dp equality: the same float, as Float.compare sees it. */
    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
