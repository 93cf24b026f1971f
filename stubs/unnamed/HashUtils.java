package unnamed;

/** Stand-in for kotlin's generated hash steps. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value's hash) * multiplier. */
    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }
}
