package unnamed;

/** Stand-in for Guava's Preconditions. */
public final class v01 {
    private v01() {
    }

    /** checkElementIndex: index must lie in [0, size). */
    public static int D(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be less than size (" + size + ")");
        }
        return index;
    }
}
