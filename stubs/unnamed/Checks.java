package unnamed;

import com.google.common.base.Preconditions;

/** Stand-in name: precondition checks that throw when a condition fails. */
public final class Checks {
    private Checks() {
    }

    /** Guava's checkState with a message. */
    public static void check(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    /**
     * A failed state check whose message ends with the value it is about. It stays written out:
     * Guava's checkState(false, message, value) would set the value apart in brackets.
     */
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
        Preconditions.checkArgument(condition);
    }

    /** Preconditions.checkNotNull with a message. */
    public static Object notNull(Object reference, String message) {
        return Preconditions.checkNotNull(reference, message);
    }

    /** Guava's checkState: throws IllegalStateException when the state check fails. */
    public static void checkState(boolean condition) {
        Preconditions.checkState(condition);
    }
}
