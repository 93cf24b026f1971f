package unnamed;

/** Stand-in for the signal that a session's controllers changed; it counts the signals. */
public final class HostEvents {
    public static int signals;

    private HostEvents() {
    }

    public static void signal() {
        signals++;
    }
}
