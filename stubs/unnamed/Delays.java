package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** Stand-in name: kotlinx.coroutines' delay, called with the frame's continuation. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long millis, Object continuation) {
        return DelayKt.delay(millis, (Continuation) continuation);
    }

    /** kotlinx.coroutines' Duration.toDelayMillis, for a raw duration (see DurationValue). */
    public static long toDelayMillis(long rawDuration) {
        long millis = DurationValue.toMillis(rawDuration);
        return Math.max(millis, 0L);
    }
}
