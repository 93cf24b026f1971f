package unnamed;

/** Stand-in for kotlin's ranges: until and coerceIn. */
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
}
