package unnamed;

/** Stand-in for kotlin's copyInto as compiled with its defaults: the whole source at the start of the destination. */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static void copyInto(int destinationOffset, int startIndex, int defaults, Object[] source, Object[] destination) {
        int endIndex = source.length;
        System.arraycopy(source, startIndex, destination, destinationOffset, endIndex - startIndex);
    }
}
