package unnamed;

/** Stand-in name: kotlin's mapCapacity, the initial capacity a hash set needs for a count. */
public final class CollectionSizing {
    private CollectionSizing() {
    }

    public static int capacityFor(int expectedSize) {
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        return expectedSize < (1 << 30) ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }
}
