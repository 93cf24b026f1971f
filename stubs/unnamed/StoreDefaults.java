package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a store without migrations. */
public final class StoreDefaults {
    public static final List<TimerDelegate.Migration> EMPTY = Collections.emptyList();

    private StoreDefaults() {
    }
}
