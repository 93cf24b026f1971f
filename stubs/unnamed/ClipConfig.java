package unnamed;

/** Stand-in for Media3's MediaItem.ClippingConfiguration: where an item starts and ends, in milliseconds. */
public class ClipConfig {
    public static final ClipConfig UNSET = new ClipConfig(new ClipConfigBuilder());
    public final long startPositionMs;
    public final long endPositionMs;

    public ClipConfig(ClipConfigBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }

    /**
     * Media3 also carries its live-window, default-position and keyframe flags over.
     */
    public ClipConfigBuilder buildUpon() {
        ClipConfigBuilder builder = new ClipConfigBuilder();
        builder.startPositionMs = startPositionMs;
        builder.endPositionMs = endPositionMs;
        return builder;
    }
}
