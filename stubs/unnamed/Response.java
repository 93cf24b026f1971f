package unnamed;

/** Stand-in for OkHttp's Response.Builder as the exchange hands it on: the exchange that it belongs to. */
public final class Response {
    public ViewHostImpl exchange;
}
