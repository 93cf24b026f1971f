package unnamed;

/** Stand-in for the viewport of a sparse cache. */
public interface SparseCacheViewport {
}
