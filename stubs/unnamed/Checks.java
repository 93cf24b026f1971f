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

    /** Guava's checkState with a message and the value that it is about. */
    public static void failState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void failArgument() {
        throw new IllegalArgumentException();
    }

    /** Reports a failed precondition and returns, so the caller carries on. */
    public static void fail(String message) {
        android.util.Log.w("Checks", message);
    }

    /** Whether a packed position lies within the node's bounds. */
    public static boolean isWithin(Leaf node, long position) {
        float x = Float.intBitsToFloat((int) (position >> 32));
        float y = Float.intBitsToFloat((int) position);
        return x >= node.left && x <= node.right && y >= node.top && y <= node.bottom;
    }

    /** Guava's checkArgument: throws IllegalArgumentException when the argument check fails. */
    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    /** Preconditions.checkNotNull with a message. */
    public static Object notNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Guava's checkState: throws IllegalStateException when the state check fails. */
    public static void checkState(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }
}
