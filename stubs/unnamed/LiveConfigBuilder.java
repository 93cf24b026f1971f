package unnamed;

/** Stand-in for Media3's LiveConfiguration.Builder: every offset unset. */
public final class LiveConfigBuilder {
    public long targetOffsetMs = -9223372036854775807L;
    public long minOffsetMs = -9223372036854775807L;
    public long maxOffsetMs = -9223372036854775807L;
}
