package unnamed;

import android.net.Uri;
import android.os.Bundle;
import java.util.Objects;

/** Stand-in for Media3's MediaItem: its id and, when it can be played, the uri it plays. */
public class PlayableItem implements ImageTransformation {
    static final String KEY_ID = "mediaId";
    static final String KEY_URI = "uri";
    public final String mediaId;
    public final Uri uri;

    public PlayableItem(String mediaId, Uri uri) {
        this.mediaId = mediaId;
        this.uri = uri;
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
