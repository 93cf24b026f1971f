package unnamed;

import java.util.ArrayList;

/** Stand-in for the queue of indexed entries that the composer applies in order. */
public final class EntryQueue extends ArrayList<IndexedEntry> {
}
