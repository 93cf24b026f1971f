package unnamed;

/** Stand-in for OkHttp's Response as the exchange reads its body: its headers. */
public final class Request {
    public final Headers headers;

    public Request(Headers headers) {
        this.headers = headers;
    }
}
