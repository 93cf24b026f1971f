package unnamed;

/** Stand-in for a library role that ProfileInstallReporter takes without overriding a member. */
public interface Lifecycle {
    /** androidx's addObserver: the observer is told of the states that the lifecycle moves to. */
    default void addObserver(Object observer) {
    }
}
