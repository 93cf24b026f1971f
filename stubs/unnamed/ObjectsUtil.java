package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in name: kotlin's Intrinsics helpers. */
public final class ObjectsUtil {
    private ObjectsUtil() {
    }

    /** Intrinsics.areEqual: equality that takes nulls. */
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** CollectionsKt.throwIndexOverflow: an index past Int.MAX_VALUE. */
    public static void failIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Material3's IconButton, as some files name it. */
    public static void actionButton(Supplier onClick, Object modifier, boolean disabled, Object colors, Object interactionSource, Object shape,
            Object content, ComposerHandle composer, int changed, int defaults) {
        Equality.iconButton(onClick, modifier, disabled, colors, interactionSource, shape, content, composer, changed, defaults);
    }
}
