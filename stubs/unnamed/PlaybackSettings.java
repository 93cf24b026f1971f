package unnamed;

/** Stand-in for Media3's PlaybackParameters: speed and pitch. */
public final class PlaybackSettings {
    public static final PlaybackSettings DEFAULT = new PlaybackSettings(1f, 1f);
    /**
     * Media3's PlaybackParameters also keeps a derived per-millisecond scaling value for media
     * time, which this stub leaves out.
     */
    public final float speed;
    public final float pitch;

    public PlaybackSettings(float speed, float pitch) {
        if (speed <= 0f || pitch <= 0f) {
            throw new IllegalArgumentException("speed and pitch must be positive");
        }
        this.speed = speed;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlaybackSettings && ((PlaybackSettings) other).speed == speed && ((PlaybackSettings) other).pitch == pitch;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(speed) * 31 + Float.hashCode(pitch);
    }
}
