package unnamed;

/** Stand-in for a list item with a stable key. */
public interface KeyedEntry {
    Object getKey();
}
