package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's TransparentObserverSnapshot: a read-only one, with the thread that made it and its read observer. */
public final class TransparentReadonlySnapshot extends StateSnapshot {
    public final long threadId = ThreadIds.currentThreadId();
    public Function1 readObserver;
    public final boolean ownsParent;

    public TransparentReadonlySnapshot(StateSnapshot parent, Function1 readObserver, boolean mergeParentObservers, boolean ownsParent) {
        super(parent);
        // Compose takes the read observer from any parent and falls back to the global snapshot's;
        // this stub takes it only from the two transparent kinds, and otherwise merges with none.
        Function1 parentRead = parent instanceof TransparentReadonlySnapshot ? ((TransparentReadonlySnapshot) parent).readObserver
                : parent instanceof TransparentMutableSnapshot ? ((TransparentMutableSnapshot) parent).readObserver : null;
        this.readObserver = Snapshots.mergedReadObserver(readObserver, parentRead, mergeParentObservers);
        this.ownsParent = ownsParent;
    }

    @Override
    public Function1 readObserver() {
        return readObserver;
    }

    @Override
    public void dispose() {
        super.dispose();
        if (ownsParent && parent != null) {
            parent.dispose();
        }
    }
}
