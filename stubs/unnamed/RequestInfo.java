package unnamed;

/** Stand-in for Media3's MediaItem.RequestMetadata: none by default. */
public final class RequestInfo {
    public static final RequestInfo EMPTY = new RequestInfo();
}
