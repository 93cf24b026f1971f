package unnamed;

/** Stand-in for Media3's MediaLibrarySession as its tasks see it: its callback and its known browsers. */
public class LibrarySession {
    public final LibraryCallback callback;
    private final java.util.Set<ControllerInfo> controllers = new java.util.HashSet<>();

    public LibrarySession(LibraryCallback callback) {
        this.callback = callback;
    }

    public void addController(ControllerInfo controller) {
        controllers.add(controller);
    }

    /** Refuses a browser that has not connected. */
    public void checkController(ControllerInfo browser) {
        if (!controllers.contains(browser)) {
            throw new IllegalArgumentException("Controller is not connected");
        }
    }
}
