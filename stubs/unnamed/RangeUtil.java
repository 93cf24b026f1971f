package unnamed;

import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

/** Stand-in for kotlin's ranges: until (the first commit's IntSpan), step and coerceIn. */
public final class RangeUtil {
    private RangeUtil() {
    }

    public static IntSpan until(int start, int endExclusive) {
        return new IntSpan(start, endExclusive);
    }

    public static double clamp(double value, double minimum, double maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** kotlin's step: the range's ints from its start, step apart, up to the last one it reaches. */
    public static SteppedRange stepBy(IntSpan range, int step) {
        IntProgression progression = RangesKt.step(RangesKt.until(range.start, range.endExclusive), step);
        return new SteppedRange(progression.getFirst(), progression.getLast(), progression.getStep());
    }
}
