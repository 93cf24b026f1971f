package unnamed;

import android.net.Uri;

/** Stand-in for Media3's MediaItem.SubtitleConfiguration: a side-loaded text track and its bundle keys. */
public final class TrackConfig {
    public static final String KEY_URI = "0";
    public static final String KEY_TYPE = "1";
    public static final String KEY_TITLE = "2";
    public static final String KEY_FLAGS = "3";
    public static final String KEY_ROLES = "4";
    public static final String KEY_LABEL = "5";
    public static final String KEY_ID = "6";
    public final Uri uri;
    public final String type;
    public final String title;
    public final int flags;
    public final int roles;
    public final String label;
    public final String id;

    /**
     * Media3 makes this constructor private and reaches it only through Builder.build(); here any
     * caller can build one straight from a builder.
     */
    public TrackConfig(TrackConfigBuilder builder) {
        this.uri = builder.uri;
        this.type = builder.type;
        this.title = builder.title;
        this.flags = builder.flags;
        this.roles = builder.roles;
        this.label = builder.label;
        this.id = builder.id;
    }
}
