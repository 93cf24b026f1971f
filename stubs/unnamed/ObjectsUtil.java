package unnamed;

/** Stand-in name: kotlin's Intrinsics helpers. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /** Intrinsics.compare: the signed order of two ints. */
    public static int o(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Intrinsics.areEqual: equality that takes nulls. */
    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean k(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }

    /** CollectionsKt.throwIndexOverflow: an index past Int.MAX_VALUE. */
    public static void failIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
