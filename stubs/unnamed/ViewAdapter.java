package unnamed;

/** Stand-in for Compose UI's CacheDrawModifierNode: a delegate node with its draw cache and draw lambda. */
public final class ViewAdapter extends ElementNode {
    public final SnapshotState cache;
    public final Callback onBuildDrawCache;

    public ViewAdapter(SnapshotState cache, Callback onBuildDrawCache) {
        this.cache = cache;
        this.onBuildDrawCache = onBuildDrawCache;
    }
}
