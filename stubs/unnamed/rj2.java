package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in name: kotlin's error for a when without a matching branch (d), and a reported misuse (o). */
public final class rj2 {
    private rj2() {
    }

    public static void d() {
        throw new NoWhenBranchMatchedException();
    }

    /** Reports a misuse and returns, for the caller to carry on without the missing part. */
    public static void o(String message) {
        android.util.Log.w("Compose", message);
    }

    /** kotlin's require failure: an illegal argument. */
    public static void j(String message) {
        throw new IllegalArgumentException(message);
    }
}
