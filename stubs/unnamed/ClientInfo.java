package unnamed;

/** Stand-in for Media3's MediaSession.ControllerInfo: a controller of a session. */
public interface ClientInfo {
}
