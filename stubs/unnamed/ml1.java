package unnamed;

/** Stand-in name: Media3's Format, as the clipping stream names it: J the encoder delay, K the padding. */
public final class ml1 extends Format2 {
    public final int J;
    public final int K;

    public ml1(ll1 builder) {
        super(builder.id, builder.mimeType, builder.I, builder.J);
        this.J = builder.I;
        this.K = builder.J;
    }

    /** buildUpon. */
    public ll1 a() {
        ll1 builder = new ll1();
        builder.id = id;
        builder.mimeType = mimeType;
        builder.I = J;
        builder.J = K;
        return builder;
    }
}
