package unnamed;

import android.net.Uri;
import java.util.UUID;

/** Stand-in for Media3's DrmConfiguration.Builder: a scheme and a license uri, none by default. */
public final class DrmConfigBuilder {
    public UUID scheme;
    public Uri licenseUri;
}
