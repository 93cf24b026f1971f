package unnamed;

/** Stand-in for Compose UI's ScaleFactor companion, which compiled code loads before packing a scale. */
public final class ScaleFactors {
    public static final int LOADED = 1;

    private ScaleFactors() {
    }
}
