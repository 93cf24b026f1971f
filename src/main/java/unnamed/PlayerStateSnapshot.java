/*
 * Plain mutable holder grouping player state fields, including audio settings, with no behaviour
 * or invariants of its own.
 */
package unnamed;

public final class PlayerStateSnapshot {
    public int state;
    public int reason;
    public int index;
    public boolean changed;
    public boolean pending;
    public int mode;
    public AudioSettings audioSettings;
    public int count;
    public int offset;
    public boolean ready;
    public boolean muted;
}
