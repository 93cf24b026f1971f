package unnamed;

/**
 * Stand-in for Compose's Snapshot: an id, the ids it treats as invalid, and the members that each
 * kind of snapshot gives. The stand-in's states are not versioned, so a snapshot pins nothing.
 */
public abstract class SnapshotBase {
    public final long id;
    public final InvalidIdSet invalid;
    public boolean disposed;

    public SnapshotBase(long id, InvalidIdSet invalid) {
        this.id = id;
        this.invalid = invalid;
    }

    public long getSnapshotId() {
        return id;
    }

    /** Releases this snapshot; the stand-in pins no record for it. */
    public void closeAndReleasePinning() {
        onReleased();
    }

    public void releasePinnedLocked() {
    }

    public void onActivate() {
    }

    public void onDeactivate() {
    }

    public abstract void applyChanges();

    public abstract FetchStep getReadObserver();

    public abstract FetchStep getParent();

    public abstract boolean isReadOnly();

    public abstract void onReleased();

    public abstract void setValue(StateObjectRef state);

    public abstract SnapshotBase takeNestedSnapshot(FetchStep readObserver);
}
