package unnamed;

/** Stand-in for OkHttp's MediaType.Companion, which parses media types. */
public final class ContentTypeParser {
    public ContentType parse(String text) {
        return new ContentType(okhttp3.MediaType.get(text));
    }
}
