package unnamed;

/** Stand-in for an image cache that a cached exchange reads through; the first commit only keeps it. */
public final class Cache {
}
