package unnamed;

/** Stand-in for DataStore's State.ReadException as its data flow must never see it. */
public final class ReadErrorState extends StoreState {
}
