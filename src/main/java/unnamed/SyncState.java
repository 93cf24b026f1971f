package unnamed;

/**
 * Sync flags plus settings, which start unset.
 */
public final class SyncState extends KindedState {
    public boolean loaded;
    public boolean paused;
    public ry1 settings;

    public SyncState() {
        super(0);
    }
}
