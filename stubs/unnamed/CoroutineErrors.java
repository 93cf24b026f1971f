package unnamed;

/** Stand-in name: the errors that a coroutine's state machine throws. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    /** kotlin's require failing: the argument cannot be handled. */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A problem that is only logged. */
    public static void warn(String message) {
        android.util.Log.w("Warnings", message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Rejects an argument that the caller cannot handle. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's error(message). */
    public static void throwError(String message) {
        throw new IllegalStateException(message);
    }
}
