package unnamed;

/** Stand-in for Media3's MediaItem.ClippingProperties. */
public final class ClipProperties extends ClipConfig {
    public ClipProperties(ClipConfigBuilder builder) {
        super(builder);
    }
}
