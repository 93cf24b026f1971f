package unnamed;

/** Stand-in for kotlin's generated hash steps. */
public final class StringBuilderUtil {
    private StringBuilderUtil() {
    }

    /** (hash + value's hash) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** kotlin's string template: the parts joined. */
    public static String concat(String... parts) {
        return String.join("", parts);
    }

    /** (hash + value's hash) * multiplier. */
    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** Another name of mixBoolean. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return mixBoolean(hash, multiplier, value);
    }
}
