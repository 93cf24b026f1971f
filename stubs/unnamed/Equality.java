package unnamed;

import java.util.Objects;

/** Stand-in name: kotlin's Intrinsics and Compose helpers that compiled code calls. */
public final class Equality {
    private Equality() {
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The value of a composition local where the node is attached. */
    public static Object currentValueOf(ClickableNode node, CompositionLocal local) {
        return node.locals.valueOf(local);
    }

    /** The value of a composition local where a delegating node is attached. */
    public static Object currentValue(ViewModelBase node, CompositionLocal local) {
        return node.locals.valueOf(local);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** kotlin's listOf. */
    public static java.util.List listOf(Object[] elements) {
        return java.util.Arrays.asList(elements);
    }
}
