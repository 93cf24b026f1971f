package unnamed;

/** Stand-in for kotlin's generated hash and string steps. */
public final class f73 {
    private f73() {
    }

    /** (hash + value's hash) * multiplier, for a value that is not null. */
    public static int a(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same, for a list or other object. */
    public static int b(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** The same, for a boolean. */
    public static int c(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** kotlin's string template: the parts joined. */
    public static String j(String... parts) {
        return String.join("", parts);
    }
}
