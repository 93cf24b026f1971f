package unnamed;

import kotlin.collections.ArraysKt;

/** Stand-in name: kotlin's copyInto as compiled with its defaults: the whole source at the start of the destination. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static void copyInto(int destinationOffset, int startIndex, int defaults, Object[] source, Object[] destination) {
        ArraysKt.copyInto(source, destination, destinationOffset, startIndex, source.length);
    }
}
