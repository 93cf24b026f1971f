package unnamed;

/** Stand-in for kotlin's text helpers. */
public final class TextRepeater {
    private TextRepeater() {
    }

    public static String repeat(String text, int count) {
        return text.repeat(count);
    }

    /** kotlin's endsWith, optionally ignoring case. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }
}
