package unnamed;

/** Stand-in for a player's state at one moment. */
public interface PlaybackSnapshot {
}
