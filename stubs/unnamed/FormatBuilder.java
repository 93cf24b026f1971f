package unnamed;

/** Stand-in for Media3's Format.Builder, as Format's buildUpon makes it. */
public final class FormatBuilder {
    public String id;
    public String mimeType;
    public int encoderDelay;
    public int encoderPadding;
}
