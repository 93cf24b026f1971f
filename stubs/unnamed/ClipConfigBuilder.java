package unnamed;

/** Stand-in for Media3's ClippingConfiguration.Builder: the whole item by default. */
public final class ClipConfigBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
