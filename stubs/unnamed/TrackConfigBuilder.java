/*
 * Callers set the fields directly, with none of Media3 Builder's setters or build().
 */
package unnamed;

import android.net.Uri;

/** Stand-in for Media3's SubtitleConfiguration.Builder. */
public final class TrackConfigBuilder {
    public Uri uri;
    public String type;
    public String title;
    public int flags;
    public int roles;
    public String label;
    public String id;
}
