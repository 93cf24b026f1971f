package unnamed;

/**
 * Stand-in for material-color-utilities' Hct: a colour by hue, chroma and tone. The chroma is the
 * one that the tone can reach, on a simple model (none at tones 0 and 100, the most at 50), not
 * the CAM16 solver.
 */
public final class ToneColor {
    private static final double PEAK_CHROMA = 150.0;
    public final double hue;
    public final double chroma;
    public final double tone;

    public ToneColor(double hue, double requestedChroma, double tone) {
        this.hue = hue;
        this.tone = tone;
        double reachable = tone <= 0.0 || tone >= 100.0 ? 0.0 : PEAK_CHROMA * Math.sin(Math.PI * tone / 100.0);
        this.chroma = Math.min(requestedChroma, reachable);
    }
}
