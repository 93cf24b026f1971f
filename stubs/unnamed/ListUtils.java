package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in name: kotlin's first and last of a list, which throw on an empty one. */
public final class ListUtils {
    private ListUtils() {
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }
}
