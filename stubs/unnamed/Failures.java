package unnamed;

/** Stand-in for kotlin's and Compose's throw helpers. */
public final class Failures {
    private Failures() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** An illegal state told by the parts of its message. */
    public static void illegalState(Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalStateException("" + first + second + third + fourth + fifth);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    /** kotlin's KotlinNothingValueException: reached only when a throwing call returned. */
    public static void abort() {
        throw new kotlin.KotlinNothingValueException();
    }

    public static void missingSpec(String start, String name, String end) {
        throw new IllegalArgumentException(start + name + end);
    }
}
