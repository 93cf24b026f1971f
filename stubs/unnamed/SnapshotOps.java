package unnamed;

/**
 * Stand-in for Compose's Snapshot companion as withoutReadObservation uses it. The stand-in's
 * composer recomposes on any state change and keeps no snapshot per thread, so there is none to
 * leave and nothing to restore.
 */
public final class SnapshotOps {
    private SnapshotOps() {
    }

    public static SnapshotBase currentSnapshot() {
        return null;
    }

    public static SnapshotBase makeCurrentNonObservable(SnapshotBase snapshot) {
        return snapshot;
    }

    public static void restoreNonObservable(SnapshotBase snapshot, SnapshotBase previous, FetchStep observer) {
    }
}
