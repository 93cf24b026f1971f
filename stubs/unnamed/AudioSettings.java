package unnamed;

/** Stand-in for Media3's AudioAttributes, the audio settings a player is given. */
public final class AudioSettings {
}
