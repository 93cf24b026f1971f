package unnamed;

/** Stand-in name: precondition checks that throw when a condition fails. */
public final class Checks {
    private Checks() {
    }

    public static void check(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void failArgument() {
        throw new IllegalArgumentException();
    }

    /** Reports a failed precondition and returns, so the caller carries on. */
    public static void fail(String message) {
        android.util.Log.w("Checks", message);
    }
}
