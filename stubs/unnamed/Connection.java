package unnamed;

import java.io.IOException;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;

/** Stand-in for OkHttp's ExchangeCodec: the connection that carries an exchange, its response and its socket's streams. */
public interface Connection {
    Route getConnection();

    long getContentLength(Request response);

    Source buildResponse(Request response) throws IOException;

    Response newRequest(boolean expectContinue) throws IOException;

    Streams getHeaders();

    /** The connection's socket as okio streams. */
    interface Streams {
        BufferedSink getSink();

        BufferedSource getSource();
    }
}
