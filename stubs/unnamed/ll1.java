package unnamed;

/** Stand-in name: Media3's Format.Builder, with I the encoder delay and J the padding. */
public final class ll1 {
    public String id;
    public String mimeType;
    public int I;
    public int J;
}
