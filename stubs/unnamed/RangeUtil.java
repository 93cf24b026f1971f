package unnamed;

/** Stand-in for kotlin's ranges: until, step and coerceIn. */
public final class RangeUtil {
    private RangeUtil() {
    }

    public static IntSpan until(int start, int endExclusive) {
        return new IntSpan(start, endExclusive);
    }

    public static double clamp(double value, double minimum, double maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + ".");
        }
        return Math.max(minimum, Math.min(maximum, value));
    }

    /** kotlin's step: the range's ints from its start, step apart, up to the last one it reaches. */
    public static SteppedRange stepBy(IntSpan range, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int last = range.endExclusive - 1;
        if (range.start <= last) {
            last -= Math.floorMod(last - range.start, step);
        }
        return new SteppedRange(range.start, last, step);
    }
}
