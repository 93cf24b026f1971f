package unnamed;

/** Stand-in for androidx's LifecycleEventObserver: told of each state its lifecycle moves to. */
public interface LifecycleObserver {
    void onStateChanged(LifecycleHolder owner, LifecycleState state);
}
