package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.Objects;

/** Stand-in for Media3's MediaItem: its id, its metadata and, when it can be played, the uri it plays. */
public class PlayableItem implements ImageTransformation {
    static final String KEY_ID = "mediaId";
    static final String KEY_URI = "uri";
    public final String mediaId;
    public final Uri uri;
    public final ItemMetadata metadata;

    public PlayableItem(String mediaId, Uri uri) {
        this.mediaId = mediaId;
        this.uri = uri;
        this.metadata = null;
    }

    /** An item as MediaItem.Builder makes it: it plays the local configuration's uri, if it has one. */
    public PlayableItem(String mediaId, ClipProperties clipping, LocalPlaybackConfig localConfig, LiveConfig liveConfig, ItemMetadata metadata,
            RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.uri = localConfig != null ? localConfig.uri : null;
        this.metadata = metadata;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ID, mediaId);
        if (uri != null) {
            bundle.putParcelable(KEY_URI, uri);
        }
        return bundle;
    }

    public static PlayableItem fromBundle(Bundle bundle) {
        return new PlayableItem(bundle.getString(KEY_ID, ""), bundle.getParcelable(KEY_URI));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlayableItem && mediaId.equals(((PlayableItem) other).mediaId)
                && Objects.equals(uri, ((PlayableItem) other).uri);
    }

    @Override
    public int hashCode() {
        return mediaId.hashCode() * 31 + Objects.hashCode(uri);
    }

    @Override
    public String toString() {
        return "MediaItem(" + mediaId + ")";
    }
}
