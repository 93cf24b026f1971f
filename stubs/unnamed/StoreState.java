package unnamed;

/** Stand-in for androidx DataStore's internal State: what its data flow holds. */
public abstract class StoreState {
}
