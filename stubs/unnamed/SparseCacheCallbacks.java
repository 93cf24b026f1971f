package unnamed;

/** Stand-in for the callbacks of a sparse cache. */
public interface SparseCacheCallbacks {
}
