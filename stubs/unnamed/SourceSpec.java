package unnamed;

import android.net.Uri;

/** Stand-in for Media3's DataSpec: the uri a data source opens, from a position, for a length (-1 to the end). */
public final class SourceSpec {
    public final Uri uri;
    public final long position;
    public final long length;

    public SourceSpec(Uri uri) {
        this(uri, 0L, -1L);
    }

    public SourceSpec(Uri uri, long position, long length) {
        this.uri = uri;
        this.position = position;
        this.length = length;
    }

    /** Media3's full DataSpec form; the stand-in reads no HTTP method, body, headers, key or flags. */
    public SourceSpec(Uri uri, int httpMethod, byte[] httpBody, java.util.Map headers, long position, long length, String key, int flags) {
        this(uri, position, length);
    }
}
