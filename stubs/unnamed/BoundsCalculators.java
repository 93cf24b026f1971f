package unnamed;

/** Stand-in for the default shared-bounds calculator, which goes straight to the end bounds. */
public final class BoundsCalculators {
    private BoundsCalculators() {
    }

    public static BoundsCalculator defaultCalculator(long offset, long time) {
        return (at, start, end) -> end;
    }
}
