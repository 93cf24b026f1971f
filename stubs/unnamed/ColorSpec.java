package unnamed;

/** Stand-in for material-color-utilities' ColorSpec: the neutral palette, chroma and tone it starts from. */
public final class ColorSpec {
    private final PaletteSeed neutral;
    private final double chroma;
    private final double tone;

    public ColorSpec(PaletteSeed neutral, double chroma, double tone) {
        this.neutral = neutral;
        this.chroma = chroma;
        this.tone = tone;
    }

    public PaletteSeed getNeutral() {
        return neutral;
    }

    public double getChroma() {
        return chroma;
    }

    public double getTone() {
        return tone;
    }
}
