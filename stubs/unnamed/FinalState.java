package unnamed;

/** Stand-in for DataStore's State.Final: the store is closed. */
public final class FinalState extends StoreState {
}
