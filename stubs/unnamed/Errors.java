package unnamed;

import java.util.ConcurrentModificationException;

/** Stand-in name: kotlin's and the libraries' throw helpers. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** kotlin's NoWhenBranchMatchedException, for an enum ordinal that no branch takes. */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** An illegal state named by a message and the value that it is about. */
    public static void throwIllegalState(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** An illegal argument named by a message and the value that it is about. */
    public static void throwIllegalArgumentFor(Object value, String message) {
        throw new IllegalArgumentException(message + value);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A when over a sealed type that met none of its branches. */
    public static void unexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        noWhenBranchMatched();
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** kotlin's error(message), as Room's builder raises it. */
    public static void failWithMessage(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failWithParts(String first, String second, String third, String fourth, String fifth) {
        throw new IllegalArgumentException(first + second + third + fourth + fifth);
    }

    public static void throwWithMessage(String message) {
        throw new IllegalArgumentException(message);
    }
}
