package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose's Snapshot: the state that reads on a thread go through. The stand-in's
 * states are read directly, so a snapshot carries only its observers and whether it is current.
 */
public abstract class StateSnapshot {
    public final StateSnapshot parent;
    public boolean disposed;

    protected StateSnapshot(StateSnapshot parent) {
        this.parent = parent;
    }

    /** Makes this the thread's current snapshot; answers the one it replaces. */
    public StateSnapshot makeCurrent() {
        StateSnapshot previous = Snapshots.threadSnapshot.get();
        Snapshots.threadSnapshot.set(this);
        return previous;
    }

    public static void restoreCurrent(StateSnapshot previous) {
        Snapshots.threadSnapshot.set(previous);
    }

    public void dispose() {
        disposed = true;
    }

    /** The observer of the reads in this snapshot; none unless a transparent one carries it. */
    public Function1 readObserver() {
        return null;
    }

    /** A read-only snapshot inside this one, whose reads the observer also sees. */
    public StateSnapshot takeNestedSnapshot(Function1 readObserver) {
        return new TransparentReadonlySnapshot(this, readObserver, true, false);
    }
}
