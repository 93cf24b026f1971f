package unnamed;

/** Stand-in for Media3's Format: a track's id, MIME type and audio encoder delay and padding. */
public class Format {
    public final String id;
    public final String mimeType;
    public final int encoderDelay;
    public final int encoderPadding;

    public Format(String id, String mimeType, int encoderDelay, int encoderPadding) {
        this.id = id;
        this.mimeType = mimeType;
        this.encoderDelay = encoderDelay;
        this.encoderPadding = encoderPadding;
    }

    public Format(FormatBuilder builder) {
        this(builder.id, builder.mimeType, builder.encoderDelay, builder.encoderPadding);
    }

    /**
     * Copies only these four fields, while Media3's buildUpon carries over every field of the
     * format.
     */
    public FormatBuilder buildUpon() {
        FormatBuilder builder = new FormatBuilder();
        builder.id = id;
        builder.mimeType = mimeType;
        builder.encoderDelay = encoderDelay;
        builder.encoderPadding = encoderPadding;
        return builder;
    }
}
