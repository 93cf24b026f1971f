package unnamed;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for a recorded set of values, queued with an index as an EntryValue. */
public final class RecordedSet implements EntryValue {
    public final Set values;

    public RecordedSet(Set values) {
        this.values = new HashSet(values);
    }
}
