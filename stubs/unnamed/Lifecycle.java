package unnamed;

/** Stand-in for androidx's Lifecycle, which LifecycleTracker (its registry) is; ProfileInstallReporter takes it without overriding a member. */
public interface Lifecycle {
    /** androidx's addObserver: the observer is told of the states that the lifecycle moves to. */
    default void addObserver(Object observer) {
    }
}
