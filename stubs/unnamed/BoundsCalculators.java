package unnamed;

/** Stand-in for the default shared-bounds calculator, which goes straight to the end bounds. */
public final class BoundsCalculators {
    private BoundsCalculators() {
    }

    public static xs3 defaultCalculator(long offset, long time) {
        return (at, start, end) -> end;
    }
}
