package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Stand-in name: Media3's MediaItem, as the bundle reader names it; PlayableItem is the class. */
public interface ImageTransformation {
    ImageTransformation empty = new PlayableItem("", null);

    Bundle toBundle();

    static ImageTransformation fromBundle(int version, Bundle bundle) {
        return PlayableItem.fromBundle(bundle);
    }

    static ImageTransformation fromUri(Uri uri) {
        return new PlayableItem("", uri);
    }
}
