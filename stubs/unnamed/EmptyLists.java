package unnamed;

import java.util.List;

/** Stand-in for kotlin's empty list. */
public final class EmptyLists {
    public static final List EMPTY_LIST = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
