package unnamed;

import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's TransparentObserverMutableSnapshot: the thread that made it and its read and write observers. */
public final class TransparentMutableSnapshot extends MutableStateSnapshot {
    public final long threadId = ThreadIds.currentThreadId();
    public Function1 readObserver;
    public Function1 writeObserver;
    public final boolean ownsParent;

    public TransparentMutableSnapshot(MutableStateSnapshot parent, Function1 readObserver, Function1 writeObserver, boolean mergeParentObservers,
            boolean ownsParent) {
        super(parent);
        // Compose takes the parent's observers from any parent snapshot and falls back to the
        // global snapshot's; this stub reads them only from a transparent parent and otherwise
        // merges with none.
        Function1 parentRead = parent instanceof TransparentMutableSnapshot ? ((TransparentMutableSnapshot) parent).readObserver : null;
        Function1 parentWrite = parent instanceof TransparentMutableSnapshot ? ((TransparentMutableSnapshot) parent).writeObserver : null;
        this.readObserver = Snapshots.mergedReadObserver(readObserver, parentRead, mergeParentObservers);
        this.writeObserver = Snapshots.mergedReadObserver(writeObserver, parentWrite, mergeParentObservers);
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
