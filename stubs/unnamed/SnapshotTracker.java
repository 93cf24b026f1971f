package unnamed;

/** Stand-in for a tracker of a value: what it last saw, where it applies updates, its listener. */
public class SnapshotTracker {
    public Object value;
    public Object target;
    public ListenerNode listener;
}
