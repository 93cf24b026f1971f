package unnamed;

import okhttp3.HttpUrl;

/** Stand-in for OkHttp's HttpUrl.Builder: a url parsed against a base, or alone. */
public final class UrlBuilder {
    private HttpUrl url;

    public void parse(ParsedUrl base, String input) {
        url = base == null ? HttpUrl.get(input) : base.url.resolve(input);
    }

    public ParsedUrl build() {
        return new ParsedUrl(url);
    }
}
