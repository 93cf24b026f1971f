package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name: kotlin's text helpers. */
public final class TextRepeater {
    private TextRepeater() {
    }

    public static String repeat(String text, int count) {
        return StringsKt.repeat(text, count);
    }

    /** kotlin's endsWith, optionally ignoring case. */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
