package unnamed;

import java.util.Objects;

/** Stand-in for Guava's CollectPreconditions, which Guava keeps package-private. */
public final class EntryChecks {
    private EntryChecks() {
    }

    /** The messages are built only when a check fails, as Guava builds them. */
    public static void checkEntryNotNull(Object key, Object value) {
        Objects.requireNonNull(key, () -> "null key in entry: null=" + value);
        Objects.requireNonNull(value, () -> "null value in entry: " + key + "=null");
    }
}
