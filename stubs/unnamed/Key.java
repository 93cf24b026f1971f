package unnamed;

/** Stand-in for the key of an image-cache entry; the first commit only keeps it. */
public final class Key {
}
