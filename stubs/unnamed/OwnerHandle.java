package unnamed;

/** Stand-in for androidx's LifecycleOwner: its lifecycle. */
public interface OwnerHandle {
    Lifecycle getLifecycle();
}
