package unnamed;

/** Stand-in name: kotlin's string concatenation. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
