package unnamed;

/** The player's play state, as the sleep timer waits on it. */
public interface PlayerRepository {
    PlayStates getPlaybackState();
}
