package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stand-in for Compose's snapshot globals: the thread's current snapshot, transparent snapshots and merged observers. */
public final class Snapshots {
    public static final ThreadLocal<StateSnapshot> threadSnapshot = new ThreadLocal<>();

    private Snapshots() {
    }

    /** A transparent snapshot over the given one: mutable over a mutable one (or none), else read-only. */
    public static StateSnapshot createTransparentSnapshot(StateSnapshot snapshot, Function1 readObserver, boolean ownsParent) {
        if (snapshot == null || snapshot instanceof MutableStateSnapshot) {
            return new TransparentMutableSnapshot((MutableStateSnapshot) snapshot, readObserver, null, false, ownsParent);
        }
        return new TransparentReadonlySnapshot(snapshot, readObserver, false, ownsParent);
    }

    /** An observer that tells both, when both are set and merging is asked for; else whichever is set. */
    public static Function1 mergedReadObserver(Function1 observer, Function1 parentObserver, boolean merge) {
        if (!merge || parentObserver == null) {
            return observer != null ? observer : (merge ? parentObserver : null);
        }
        if (observer == null || observer == parentObserver) {
            return parentObserver;
        }
        return state -> {
            observer.invoke(state);
            parentObserver.invoke(state);
            return Unit.INSTANCE;
        };
    }
}
