package unnamed;

/** Stand-in name: the errors that a coroutine's state machine throws. */
public final class CoroutineErrors {
    private CoroutineErrors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Rejects an argument that the caller cannot handle. */
    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }
}
