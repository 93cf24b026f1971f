package unnamed;

/** Stand-in for Media3's MediaLibrarySession: its callback, its known browsers and the player it serves. */
public class LibrarySession {
    public final LibraryCallback callback;
    public final PlayerControls player;
    private final java.util.Set<ControllerInfo> controllers = new java.util.HashSet<>();

    public LibrarySession(LibraryCallback callback, PlayerControls player) {
        this.callback = callback;
        this.player = player;
    }

    /** Refuses a browser that has not connected. */
    public void checkController(ControllerInfo browser) {
        if (!controllers.contains(browser)) {
            throw new IllegalArgumentException("Controller is not connected");
        }
    }
}
