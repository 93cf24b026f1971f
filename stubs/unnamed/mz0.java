package unnamed;

import kotlin.time.DurationUnit;

/** Stand-in name: kotlin's Int.toDuration, as a raw duration (see o41). */
public final class mz0 {
    private mz0() {
    }

    public static long k0(int amount, DurationUnit unit) {
        return o41.rawOf(amount, unit);
    }
}
