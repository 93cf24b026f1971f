package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stand-in name: kotlin's Iterable.toSet, as the object graph checks its provider lists for duplicates. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static Set toSet(List items) {
        return CollectionsKt.toSet(items);
    }
}
