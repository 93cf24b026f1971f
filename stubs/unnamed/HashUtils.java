package unnamed;

/** Stand-in for kotlin's generated hash steps. */
public final class HashUtils {
    private HashUtils() {
    }

    /** (hash + value's hash) * multiplier. */
    public static int mix(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** (hash + value) * multiplier. */
    public static int mix(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** (hash + value's hash) * multiplier, for a long. */
    public static int step(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** The same, for a value that is not null. */
    public static int step(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same, for a boolean. */
    public static int step(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
