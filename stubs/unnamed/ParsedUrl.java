package unnamed;

import java.util.List;
import okhttp3.HttpUrl;

/** Stand-in for OkHttp's HttpUrl: the url and its path segments. */
public final class ParsedUrl {
    public final HttpUrl url;
    public final List<String> pathSegments;

    public ParsedUrl(HttpUrl url) {
        this.url = url;
        this.pathSegments = url.pathSegments();
    }

    @Override
    public String toString() {
        return url.toString();
    }
}
