package unnamed;

/** Stand-in for Media3's PlaybackException: a playback failure and its error code. */
public class PlaybackError extends Exception {
    public final int errorCode;

    public PlaybackError(String message, Throwable cause, int errorCode) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
