package unnamed;

/** Stand-in for the dp sizes of a pull-to-refresh indicator: f its padding, g its largest shift. */
public final class c34 {
    public static final float f = 16f;
    public static final float g = 40f;

    private c34() {
    }
}
