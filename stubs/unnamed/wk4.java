package unnamed;

import kotlin.text.StringsKt;

/** Stand-in name: kotlin's String.startsWith(prefix, ignoreCase). */
public final class wk4 {
    private wk4() {
    }

    public static boolean F0(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
