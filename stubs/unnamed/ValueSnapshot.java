package unnamed;

/** Stand-in for a value that a snapshot tracker compares with the one it last saw. */
public interface ValueSnapshot {
}
