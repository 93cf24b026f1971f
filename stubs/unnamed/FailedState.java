package unnamed;

/** Stand-in for the DataStore state of a read that failed with an error. */
public final class FailedState extends StoreState {
    public final Throwable error;

    public FailedState(Throwable error) {
        this.error = error;
    }
}
