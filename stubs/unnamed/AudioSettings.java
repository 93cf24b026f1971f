package unnamed;

/** Stand-in for Media3's AudioAttributes, the audio settings a player is given. */
public final class AudioSettings {
    public final int usage;
    public final int contentType;
    public final int flags;

    /** The defaults: media usage, unknown content, no flags. */
    public AudioSettings() {
        this(1, 0, 0);
    }

    public AudioSettings(int usage, int contentType, int flags) {
        this.usage = usage;
        this.contentType = contentType;
        this.flags = flags;
    }
}
