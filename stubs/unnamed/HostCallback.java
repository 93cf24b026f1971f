package unnamed;

/** Stand-in for Media3's MediaSession.Callback as a session task calls it. */
public interface HostCallback {
}
