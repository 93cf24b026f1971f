package unnamed;

import java.io.IOException;

/** Stand-in for OkHttp's RealConnection: it counts the failures that calls report on it. */
public class Route {
    public int failureCount;

    public synchronized void reportFailure(ConnectionState call, IOException failure) {
        failureCount++;
    }
}
