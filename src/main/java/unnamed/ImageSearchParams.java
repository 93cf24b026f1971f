/*
 * A value object made of a required url and an optional auth string. equals and hashCode both use
 * the two fields.
 */
package unnamed;

public final class ImageSearchParams {
    public final String auth;
    public final String url;

    public ImageSearchParams(String url, String auth) {
        // Fails fast with NullPointerException on a null url. auth may be null.
        url.getClass();
        this.url = url;
        this.auth = auth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageSearchParams)) {
            return false;
        }
        ImageSearchParams imageSearchParams = (ImageSearchParams) obj;
        return Equality.equal(this.url, imageSearchParams.url) && Equality.equal(this.auth, imageSearchParams.auth);
    }

    @Override
    public final int hashCode() {
        // A null auth adds 0, so (url, null) hashes to url.hashCode() * 31.
        return (this.auth == null ? 0 : this.auth.hashCode()) + (this.url.hashCode() * 31);
    }

    public final String toString() {
        return StringBuilderUtil.concat("ImageSearchParams(url=", this.url, ", auth=", this.auth, ")");
    }
}
