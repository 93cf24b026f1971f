package unnamed;

/** A custom command that the player's controller sends to the playback session. */
public interface PlayerCommand {
}
