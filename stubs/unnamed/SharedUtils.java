package unnamed;

/** Stand-in for Media3's Assertions. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }
}
