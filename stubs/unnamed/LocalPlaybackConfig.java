package unnamed;

import android.net.Uri;
import java.util.List;

/** Stand-in for Media3's MediaItem.LocalConfiguration: the uri that plays, its type, DRM and side data. */
public final class LocalPlaybackConfig {
    public final Uri uri;
    public final String mimeType;
    public final DrmSettings drmConfig;
    public final Object adsConfig;
    public final List streamKeys;
    public final String customCacheKey;
    public final List subtitles;
    public final long imageDurationMs;

    public LocalPlaybackConfig(Uri uri, String mimeType, DrmSettings drmConfig, Object adsConfig, List streamKeys, String customCacheKey,
            List subtitles, long imageDurationMs) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.drmConfig = drmConfig;
        this.adsConfig = adsConfig;
        this.streamKeys = streamKeys;
        this.customCacheKey = customCacheKey;
        this.subtitles = subtitles;
        this.imageDurationMs = imageDurationMs;
    }
}
