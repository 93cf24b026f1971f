package unnamed;

/** Stand-in for the parameters a Media3 connection is made with; the callback made from them reads none. */
public final class ConnectionParams {
}
