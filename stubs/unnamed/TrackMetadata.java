package unnamed;

import android.net.Uri;

/** Stand-in for Media3's MediaMetadata as a bitmap loader reads it: the artwork's bytes or uri. */
public final class TrackMetadata {
    public final byte[] artworkData;
    public final Uri artworkUri;

    public TrackMetadata(byte[] artworkData, Uri artworkUri) {
        this.artworkData = artworkData;
        this.artworkUri = artworkUri;
    }
}
