package unnamed;

import java.util.List;

/** Stand-in name: kotlin's empty list. */
public final class z71 {
    public static final List i = kotlin.collections.CollectionsKt.emptyList();

    private z71() {
    }
}
