package unnamed;

/** Stand-in for kotlin's text helpers. */
public final class TextRepeater {
    private TextRepeater() {
    }

    public static String repeat(String text, int count) {
        return text.repeat(count);
    }
}
