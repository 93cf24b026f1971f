/*
 * Static helpers that throw unchecked exceptions with the caller's message:
 * IllegalArgumentException, IndexOutOfBoundsException or IllegalStateException. The Void-returning
 * variants never return normally either, but their return type lets them stand where a value is
 * expected.
 */
package unnamed;

public abstract class ArgumentChecks {
    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final Void failArgumentVoid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failIndex(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    /** The value itself when it is zero or more; names it in the error otherwise. */
    public static final int checkNonnegative(String name, int value) {
        // For example, ("size", -2) throws with "size cannot be negative but was: -2".
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }
}
