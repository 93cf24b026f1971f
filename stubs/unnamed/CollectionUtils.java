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

    /** kotlin's last: the list's last element; an empty list throws. */
    public static Object last(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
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
        java.util.ArrayList result = new java.util.ArrayList(collection);
        result.addAll(others);
        return result;
    }
}
