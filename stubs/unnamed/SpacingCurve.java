package unnamed;

/** Stand-in for material-color-utilities' ContrastCurve: the contrast ratio at each contrast level. */
public final class SpacingCurve {
    public final double low;
    public final double normal;
    public final double medium;
    public final double high;

    public SpacingCurve(double low, double normal, double medium, double high) {
        this.low = low;
        this.normal = normal;
        this.medium = medium;
        this.high = high;
    }
}
