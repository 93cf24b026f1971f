package unnamed;

/** Stand-in for a Media3 listener that a handler holder calls back on its handler. */
public interface ListenerCallback {
}
