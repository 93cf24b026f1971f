package unnamed;

import android.net.Uri;
import java.util.UUID;

/** Stand-in for Media3's MediaItem.DrmConfiguration as an item carries it. */
public final class DrmConfig {
    public final UUID scheme;
    public final Uri licenseUri;

    public DrmConfig(DrmConfigBuilder builder) {
        this.scheme = builder.scheme;
        this.licenseUri = builder.licenseUri;
    }
}
