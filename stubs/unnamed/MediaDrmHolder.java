package unnamed;

/** Stand-in for the factory holder of Media3's HttpMediaDrmCallback: the client that it posts through. */
public final class MediaDrmHolder {
    private final HttpClient httpClient;

    public MediaDrmHolder(HttpClient httpClient) {
        this.httpClient = httpClient;
    }

    public HttpClient getHttpClient() {
        return httpClient;
    }
}
