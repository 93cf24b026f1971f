package unnamed;

/**
 * Lifecycle hooks that do nothing by default; a transition is created as a handle for a command
 * result with code -6.
 */
public interface StageCallbacks {
    default void onStart() {
    }

    default void onStop() {
    }

    default void onReset() {
    }

    default TransitionHandle createTransition(TransitionTarget target) {
        CommandResult key = CommandResult.withCode(-6);
        return new TransitionHandle(key);
    }
}
