package unnamed;

import android.net.Uri;

/** Stand-in for Media3's CacheBitmapLoader entry: the last request, by its bytes or uri, and its future. */
public final class CachedImage {
    public final byte[] data;
    public final Uri uri;
    public final PendingResult future;

    public CachedImage(byte[] data, PendingResult future) {
        this.data = data;
        this.uri = null;
        this.future = future;
    }

    public CachedImage(Uri uri, PendingResult future) {
        this.data = null;
        this.uri = uri;
        this.future = future;
    }

    /** The metadata's artwork: its bytes when it has them, else its uri. */
    public CachedImage(ItemMetadata metadata, PendingResult future) {
        this.data = metadata.artworkData;
        this.uri = metadata.artworkData != null ? null : metadata.artworkUri;
        this.future = future;
    }
}
