package unnamed;

/** Stand-in for a value that the composer queues with an index (IndexedEntry's payload). */
public interface EntryValue {
}
