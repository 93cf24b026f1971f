package unnamed;

/** Stand-in for Media3's MediaLibrarySession: its callback, the player it serves and its connected browsers (none is added: the in-process controllers connect through LibraryService). */
public class LibrarySession {
    public final LibraryCallback callback;
    public final PlayerControls player;
    private final java.util.Set<ControllerInfo> controllers = new java.util.HashSet<>();
    /** What a tap on the session's notification opens, as MediaSession.setSessionActivity gives it. */
    public android.app.PendingIntent sessionActivity;

    public LibrarySession(LibraryCallback callback, PlayerControls player) {
        this.callback = callback;
        this.player = player;
    }

    public void setSessionActivity(android.app.PendingIntent activity) {
        sessionActivity = activity;
    }

    /** Refuses a browser that has not connected, as each is here. */
    public void checkController(ControllerInfo browser) {
        if (!controllers.contains(browser)) {
            throw new IllegalArgumentException("Controller is not connected");
        }
    }
}
