package unnamed;

/** Stand-in for androidx's LifecycleOwner as an activity is one: its lifecycle is its registry (OwnerHandle is its other name). */
public interface LifecycleHolder extends OwnerHandle {
    @Override
    LifecycleTracker getLifecycle();
}
