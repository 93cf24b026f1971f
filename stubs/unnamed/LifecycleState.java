package unnamed;

/** Stand-in for androidx Lifecycle.State, in order. */
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
