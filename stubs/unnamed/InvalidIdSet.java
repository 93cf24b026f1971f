package unnamed;

/** Stand-in for Compose's SnapshotIdSet: the snapshot ids that a snapshot treats as invalid. */
public final class InvalidIdSet {
    private InvalidIdSet() {
    }
}
