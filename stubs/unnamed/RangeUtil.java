package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/**
 * Stand-in for kotlin's ranges: until, step and coerceIn. until stays the first commit's IntSpan,
 * whose iterator its callers read; step and coerceIn hand on to kotlin's.
 */
public final class RangeUtil {
    private RangeUtil() {
    }

    public static IntSpan until(int start, int endExclusive) {
        return new IntSpan(start, endExclusive);
    }

    /** kotlin's coerceIn; its callers clamp whole tones between literal bounds, never -0.0 nor NaN. */
    public static double clamp(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /**
     * kotlin's step over kotlin's until: the range's ints from its start, step apart, up to the last
     * one it reaches. The one caller steps from 0 until a list's size.
     */
    public static SteppedRange stepBy(IntSpan range, int step) {
        IntProgression progression = RangesKt.step(RangesKt.until(range.start, range.endExclusive), step);
        return new SteppedRange(progression.getFirst(), progression.getLast(), progression.getStep());
    }
}
