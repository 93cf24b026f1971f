package unnamed;

/** Stand-in for the dp sizes of a pull-to-refresh indicator: its padding and its largest shift. */
public final class IndicatorSizes {
    public static final float PADDING = 16f;
    public static final float MAX_SHIFT = 40f;

    private IndicatorSizes() {
    }
}
