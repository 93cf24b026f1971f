package unnamed;

import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/** Stand-in for kotlin's math helpers. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }

    /** kotlin's coerceIn. */
    public static int clampInt(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    public static float clampFloat(float value, float min, float max) {
        // No check that min is at most max, unlike kotlin's coerceIn, which throws.
        return Math.max(min, Math.min(max, value));
    }

    /** clampFloat as DispatchFunction names it (kotlin's coerceIn). */
    public static float clamp(float value, float min, float max) {
        return clampFloat(value, min, max);
    }
}
