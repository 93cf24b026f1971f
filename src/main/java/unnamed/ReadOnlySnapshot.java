/*
 * A snapshot that only reads. Writes throw, and it holds its parent active from construction until
 * applyChanges, which deactivates the parent once. Nested snapshots share this id, the invalid set
 * and the parent, with their read observer merged with this one.
 */
package unnamed;

public final class ReadOnlySnapshot extends SnapshotBase {
    public final FetchStep readObserver;
    public final SnapshotBase parent;

    public ReadOnlySnapshot(long id, InvalidIdSet invalidSnapshots, FetchStep readObserver, SnapshotBase parent) {
        super(id, invalidSnapshots);
        this.readObserver = readObserver;
        this.parent = parent;
        parent.onActivate();
    }

    @Override // unnamed.SnapshotBase
    public final void applyChanges() {
        SnapshotBase parentSnapshot = this.parent;
        boolean wasDisposed = disposed;
        // The disposed flag turns any later call into a no-op, so the parent is deactivated at
        // most once for each activation made in the constructor.
        if (!wasDisposed) {
            // Pinning is closed early only when this id differs from the parent's current snapshot
            // id.
            if (id != parentSnapshot.getSnapshotId()) {
                closeAndReleasePinning();
            }
            parentSnapshot.onDeactivate();
            disposed = true;
            // Pinned data is released while holding the shared runtime lock.
            synchronized (SnapshotRuntime.LOCK) {
                releasePinnedLocked();
            }
        }
    }

    @Override // unnamed.SnapshotBase
    public final FetchStep getReadObserver() {
        return this.readObserver;
    }

    @Override // unnamed.SnapshotBase
    public final FetchStep getParent() {
        return null;
    }

    @Override // unnamed.SnapshotBase
    public final boolean isReadOnly() {
        return true;
    }

    @Override // unnamed.SnapshotBase
    public final void onActivate() {
        // Every call fails; nested snapshots activate the parent, not this object.
        Failures.unsupported();
        throw null;
    }

    @Override // unnamed.SnapshotBase
    public final void onDeactivate() {
        Failures.unsupported();
        throw null;
    }

    @Override // unnamed.SnapshotBase
    public final void onReleased() {
    }

    @Override // unnamed.SnapshotBase
    public final void setValue(StateObjectRef it) {
        throw new IllegalStateException("Cannot modify a state object in a read-only snapshot");
    }

    @Override // unnamed.SnapshotBase
    public final SnapshotBase takeNestedSnapshot(FetchStep fetchStep) {
        // Each nested snapshot activates the parent again in its own constructor, so it must have
        // applyChanges called to balance that.
        return new ReadOnlySnapshot(id, invalid, SnapshotRuntime.mergeObservers(fetchStep, readObserver, true), parent);
    }
}
