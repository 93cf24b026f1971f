package unnamed;

import android.net.Uri;
import java.io.IOException;
import java.util.List;

/** Stand-in for Media3's MediaDrmCallbackException: a DRM request that failed, with what it asked for. */
public final class LicenseRequestException extends IOException {
    public final SourceSpec spec;
    public final Uri uri;
    public final List responseHeaders;
    public final long bytesLoaded;

    public LicenseRequestException(SourceSpec spec, Uri uri, List responseHeaders, long bytesLoaded, Throwable cause) {
        super(cause);
        this.spec = spec;
        this.uri = uri;
        this.responseHeaders = responseHeaders;
        this.bytesLoaded = bytesLoaded;
    }
}
