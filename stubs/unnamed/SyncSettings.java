package unnamed;

/** Stand-in for the settings of a sync state. */
public interface SyncSettings {
}
