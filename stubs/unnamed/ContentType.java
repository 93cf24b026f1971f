package unnamed;

import okhttp3.MediaType;

/** Stand-in for OkHttp's MediaType and its parser. */
public final class ContentType {
    public static final ContentTypeParser PARSER = new ContentTypeParser();
    public final MediaType mediaType;

    public ContentType(MediaType mediaType) {
        this.mediaType = mediaType;
    }
}
