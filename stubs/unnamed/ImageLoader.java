package unnamed;

import android.net.Uri;

/** Stand-in for Media3's BitmapLoader: a future bitmap from bytes, a uri or an item's metadata. */
public interface ImageLoader {
    PendingResult decode(byte[] data);

    PendingResult load(Uri uri);

    /** The artwork of the metadata, or null when it has none. */
    PendingResult loadFromMetadata(ItemMetadata metadata);
}
