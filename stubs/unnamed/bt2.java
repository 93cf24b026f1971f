package unnamed;

/** Stand-in for kotlin's string concatenation and generated hash steps. */
public final class bt2 {
    private bt2() {
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    /** (hash + value) * multiplier. */
    public static int b(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** (hash + value's hash) * multiplier, for a long. */
    public static int c(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends the last value and the suffix, and gives the text. */
    public static String k(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /** Appends four strings in order. */
    public static void x(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first).append(second).append(third).append(fourth);
    }

    /** androidx's closeQuietly as compiled: it closes, and its caller drops a checked exception. */
    public static void u(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
