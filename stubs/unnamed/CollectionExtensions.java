package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for kotlin's Iterable.toSet, as the object graph checks its provider lists for duplicates. */
public final class CollectionExtensions {
    private CollectionExtensions() {
    }

    public static Set toSet(List items) {
        return new LinkedHashSet(items);
    }
}
