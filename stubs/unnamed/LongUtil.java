package unnamed;

/** Stand-in for Compose's packed-long value helpers. */
public final class LongUtil {
    public static final int SEED = 0;

    private LongUtil() {
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
