package unnamed;

/** Stand-in for Retrofit's built-in and Optional converter factories (kinds 0 and 2), which Retrofit adds itself. */
public final class StandardConverterFactory {
    public final int kind;

    public StandardConverterFactory(int kind) {
        this.kind = kind;
    }
}
