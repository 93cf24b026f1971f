package unnamed;

import okio.BufferedSink;
import okio.BufferedSource;

/** Stand-in for OkHttp's stream pair of a connection: okio's sink to write and source to read. */
public interface ChannelPair {
    BufferedSink output();

    BufferedSource input();
}
