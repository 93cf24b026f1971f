package unnamed;

import kotlin.collections.ArraysKt;

/** Stand-in name: kotlin's getOrNull of an array, which compiled code calls elementAtOrNull. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object elementAtOrNull(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }
}
