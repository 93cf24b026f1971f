package unnamed;

import java.util.Collection;

/** Stand-in for kotlin's collectionSizeOrDefault. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int expectedSize(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    /** kotlin's addAll(Iterable): each item appended in order. */
    public static void appendAll(java.util.Collection target, Iterable items) {
        for (Object item : items) {
            target.add(item);
        }
    }
}
