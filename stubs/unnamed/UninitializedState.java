package unnamed;

/** Stand-in for DataStore's State.UnInitialized: nothing read yet. */
public final class UninitializedState extends StoreState {
}
