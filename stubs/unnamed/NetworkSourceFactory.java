/*
 * Sends an OkHttp request for the spec's uri with the map's headers and a byte Range, then streams
 * the response body.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Stand-in for Media3's DefaultHttpDataSource: reads an http(s) uri through OkHttp, from the spec's position. */
public final class NetworkSourceFactory implements ByteSource {
    private final OkHttpClient client;
    private final Map<?, ?> requestProperties;
    private Response response;
    private InputStream input;

    NetworkSourceFactory(OkHttpClient client, Map<?, ?> requestProperties) {
        this.client = client;
        this.requestProperties = requestProperties;
    }

    /** A source with the given connect and read timeouts, sending the headers that the properties' map holds. */
    public NetworkSourceFactory(int connectTimeoutMillis, int readTimeoutMillis, MediaBrowserHelper requestProperties) {
        this(new OkHttpClient.Builder().connectTimeout(connectTimeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(readTimeoutMillis, TimeUnit.MILLISECONDS).build(), (Map<?, ?>) requestProperties.target);
    }

    @Override
    public long open(SourceSpec spec) {
        Request.Builder request = new Request.Builder().url(spec.uri.toString());
        for (Map.Entry<?, ?> property : requestProperties.entrySet()) {
            request.header(String.valueOf(property.getKey()), String.valueOf(property.getValue()));
        }
        if (spec.position > 0 || spec.length != -1L) {
            String end = spec.length == -1L ? "" : String.valueOf(spec.position + spec.length - 1);
            request.header("Range", "bytes=" + spec.position + "-" + end);
        }
        // Failures come out as an unchecked IllegalStateException here, unlike Media3's
        // DefaultHttpDataSource, whose open throws an HttpDataSourceException, an IOException.
        try {
            response = client.newCall(request.build()).execute();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + spec.uri);
            }
            input = response.body().byteStream();
            return response.body().contentLength();
        } catch (IOException failed) {
            close();
            throw new IllegalStateException(failed);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return input.read(buffer, offset, length);
        } catch (IOException failed) {
            throw new IllegalStateException(failed);
        }
    }

    @Override
    public void close() {
        if (response != null) {
            response.close();
        }
        response = null;
        input = null;
    }
}
