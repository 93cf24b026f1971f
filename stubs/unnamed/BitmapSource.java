package unnamed;

import android.net.Uri;

/** Stand-in name: Media3's BitmapLoader in UriLoader's member names; ImageLoader's names hand on to them. */
public interface BitmapSource extends ImageLoader {
    PendingResult fromBytes(byte[] bytes);

    PendingResult fromUri(Uri uri);

    @Override
    default PendingResult decode(byte[] data) {
        return fromBytes(data);
    }

    @Override
    default PendingResult load(Uri uri) {
        return fromUri(uri);
    }

    /** The artwork's bytes when the metadata has them, else its uri; null when it has neither. */
    @Override
    default PendingResult loadFromMetadata(ItemMetadata metadata) {
        if (metadata.artworkData != null) {
            return fromBytes(metadata.artworkData);
        }
        return metadata.artworkUri != null ? fromUri(metadata.artworkUri) : null;
    }
}
