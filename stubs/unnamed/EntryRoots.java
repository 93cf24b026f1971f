package unnamed;

/** Stand-in for okio's root path "/". */
public final class EntryRoots {
    public static final CacheEntry ROOT = new CacheEntry("/");

    private EntryRoots() {
    }
}
