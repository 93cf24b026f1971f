package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in name: Compose's Snapshot companion as withoutReadObservation uses it, whose members the
 * first commit's ComposeUtils holds; each hands on to it.
 */
public final class SnapshotOps {
    private SnapshotOps() {
    }

    public static StateSnapshot currentSnapshot() {
        return ComposeUtils.currentSnapshot();
    }

    public static StateSnapshot makeCurrentNonObservable(StateSnapshot snapshot) {
        return ComposeUtils.makeCurrentNonObservable(snapshot);
    }

    public static void restoreNonObservable(StateSnapshot previous, StateSnapshot nonObservable, Function1 observer) {
        ComposeUtils.restoreNonObservable(previous, nonObservable, observer);
    }
}
