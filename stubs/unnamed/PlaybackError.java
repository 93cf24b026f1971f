package unnamed;

/** Stand-in for Media3's PlaybackException: a playback failure. */
public class PlaybackError extends Exception {
}
