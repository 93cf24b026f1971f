package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Stand-in name: kotlin's list helpers getOrNull and toList. */
public final class ListUtil {
    private ListUtil() {
    }

    public static Object getOrNull(int index, List list) {
        return CollectionsKt.getOrNull(list, index);
    }

    public static List toList(List list) {
        return CollectionsKt.toList(list);
    }
}
