package unnamed;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Stand-in for kotlin's collectionSizeOrDefault. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int expectedSize(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    /** kotlin's addAll(Iterable): each item appended in order. */
    public static void appendAll(java.util.Collection target, Iterable items) {
        CollectionsKt.addAll(target, items);
    }

    /** kotlin's last: the list's last element; an empty list throws. */
    public static Object last(java.util.List list) {
        return CollectionsKt.last(list);
    }

    /** Whether any of the items is in the other collection. */
    public static boolean containsAny(Iterable items, Collection other) {
        for (Object item : items) {
            if (other.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /** kotlin's plus: a new list of the collection's elements, then the others. */
    public static java.util.List plus(Collection collection, java.util.List others) {
        return CollectionsKt.plus(collection, others);
    }
}
