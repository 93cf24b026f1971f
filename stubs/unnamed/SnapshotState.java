package unnamed;

/** Stand-in for Compose UI's CacheDrawScope of a draw-with-cache node; the stand-in draws nothing. */
public final class SnapshotState {
}
