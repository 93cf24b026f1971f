package unnamed;

import okhttp3.OkHttpClient;

/** Stand-in for Media3's DefaultHttpDataSource.Factory: sources that read http(s) uris through OkHttp. */
public final class HttpSourceFactory implements SourceFactory {
    public final int kind;
    private final OkHttpClient client = new OkHttpClient();

    public HttpSourceFactory(int kind) {
        this.kind = kind;
    }

    /** The client that a DRM callback posts its requests through. */
    public HttpClient getHttpClient() {
        return new HttpClient(client);
    }

    @Override
    public ByteSource createSource() {
        return new NetworkSourceFactory(client, java.util.Collections.emptyMap());
    }
}
