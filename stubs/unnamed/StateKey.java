package unnamed;

/** Stand-in for androidx DataStore's Serializer, the key of a store's file storage. */
public interface StateKey {
}
