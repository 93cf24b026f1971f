package unnamed;

/** Stand-in for Media3's MediaLibrarySession: its callback, the player it serves and its connected browsers (none is added: the in-process controllers connect through LibraryService). */
public class LibrarySession {
    public final LibraryCallback callback;
    public final PlayerControls player;
    private final java.util.Set<ControllerInfo> controllers = new java.util.HashSet<>();

    public LibrarySession(LibraryCallback callback, PlayerControls player) {
        this.callback = callback;
        this.player = player;
    }

    /** Refuses a browser that has not connected, as each is here. */
    public void checkController(ControllerInfo browser) {
        if (!controllers.contains(browser)) {
            throw new IllegalArgumentException("Controller is not connected");
        }
    }
}
