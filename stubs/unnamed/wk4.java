package unnamed;

/** Stand-in name: kotlin's String.startsWith(prefix, ignoreCase). */
public final class wk4 {
    private wk4() {
    }

    public static boolean F0(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }
}
