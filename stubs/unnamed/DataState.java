package unnamed;

/** Stand-in for DataStore's State.Data: the data that was read. */
public final class DataState extends StoreState {
    public final Object data;

    public DataState(Object data) {
        this.data = data;
    }
}
