package unnamed;

/** Stand-in for kotlin's checkNotNull failure: the state was read before it held a value. */
public final class StateErrors {
    private StateErrors() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
