package unnamed;

/** Stand-in for material-color-utilities' TonalPalette: a hue and chroma, with the scheme's contrast. */
public class PaletteSeed {
    public final double hue;
    public final double chroma;
    public final Contrast contrast;

    public PaletteSeed(double hue, double chroma, Contrast contrast) {
        this.hue = hue;
        this.chroma = chroma;
        this.contrast = contrast;
    }

    /** The contrast level of the scheme, from -1 (reduced) to 1 (high). */
    public static final class Contrast {
        public final double level;

        public Contrast(double level) {
            this.level = level;
        }

        public boolean isHighContrast() {
            return level > 0.5;
        }
    }
}
