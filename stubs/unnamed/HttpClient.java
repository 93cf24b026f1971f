package unnamed;

import okhttp3.OkHttpClient;

/** Stand-in for Media3's HttpDataSource.Factory that a DRM callback posts through: an OkHttp client. */
public final class HttpClient {
    public final OkHttpClient client;

    public HttpClient(OkHttpClient client) {
        this.client = client;
    }
}
