package unnamed;

/**
 * Sync flags plus settings, which start unset.
 */
public final class SyncState extends p01 {
    public boolean loaded;
    public boolean paused;
    public ry1 settings;

    public SyncState() {
        super(0);
    }
}
