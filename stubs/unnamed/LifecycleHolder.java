package unnamed;

/** Stand-in for androidx's LifecycleOwner. */
public interface LifecycleHolder {
    LifecycleTracker getLifecycle();
}
