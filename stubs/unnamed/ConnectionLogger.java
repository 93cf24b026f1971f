package unnamed;

/** Stand-in for OkHttp's EventListener of a call; it reports nothing. */
public final class ConnectionLogger {
}
