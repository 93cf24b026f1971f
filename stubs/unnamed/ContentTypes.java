package unnamed;

import okhttp3.MediaType;

/** Stand-in for Guava's MediaType constants that a DRM request names: OkHttp's own media type. */
public final class ContentTypes {
    public static final MediaType BINARY = MediaType.get("application/octet-stream");

    private ContentTypes() {
    }
}
