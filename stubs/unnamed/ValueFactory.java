package unnamed;

/** Stand-in name: material-color-utilities' Hct.from and Compose UI's TextRange packing. */
public final class ValueFactory {
    private ValueFactory() {
    }

    public static ToneColor colorOf(double hue, double chroma, double tone) {
        return new ToneColor(hue, chroma, tone);
    }

    /** A text range as one long: start in the high 32 bits, end in the low 32 bits. */
    public static long packRange(int start, int end) {
        return RangePacking.pack(start, end);
    }
}
