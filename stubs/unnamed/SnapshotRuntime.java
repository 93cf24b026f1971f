package unnamed;

import kotlin.Unit;

/** Stand-in for Compose's snapshot runtime: its lock, its global snapshot, observer merging. */
public final class SnapshotRuntime {
    public static final Object LOCK = new Object();
    public static final GlobalStateRef GLOBAL_STATE = new GlobalStateRef(1);

    private SnapshotRuntime() {
    }

    /** One observer that calls both; either alone when the other is null. */
    public static FetchStep mergeObservers(FetchStep first, FetchStep second, boolean mergeReadObserver) {
        if (first == null || first == second) {
            return second;
        }
        if (second == null) {
            return first;
        }
        return new FetchStep() {
            @Override
            public Object invoke(Object value) {
                first.invoke(value);
                second.invoke(value);
                return Unit.INSTANCE;
            }
        };
    }
}
