package unnamed;

/** Stand-in for OkHttp's RealResponseBody: its content type, length and buffered source. */
public final class ResponseBody {
    public final String contentType;
    public final long contentLength;
    public final SourceBuffer source;

    public ResponseBody(String contentType, long contentLength, SourceBuffer source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }
}
