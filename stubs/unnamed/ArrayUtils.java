package unnamed;

/** Stand-in for kotlin's array helpers. */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static Object elementAtOrNull(int index, Object[] array) {
        return index >= 0 && index < array.length ? array[index] : null;
    }
}
