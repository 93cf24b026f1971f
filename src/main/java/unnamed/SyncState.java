/*
 * Mutable state of kind 0 with loaded and paused flags and a SyncSettings reference.
 */
package unnamed;

public final class SyncState extends KindedState {
    public boolean loaded;
    public boolean paused;
    public SyncSettings settings;

    public SyncState() {
        super(0);
    }
}
